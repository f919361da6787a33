/*
 * Decides whether capture is usable by asking a device quirk about the rotation option, and treats
 * a frame as JPEG only when that check passes and the image format is JPEG.
 */
package app.camera;

import android.graphics.ImageFormat;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;


public class CaptureSupportChecker {
    public boolean isCaptureSupported() {
        ImageCaptureRotationOptionQuirk quirks = DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class);
        // When the device has no quirk registered, support is assumed; otherwise the quirk
        // decides.
        return quirks == null || quirks.isSupported(CaptureConfig.OPTION_ROTATION);
    }

    public boolean isJpegFrame(ImageProxy image) {
        return isCaptureSupported()
                && image.getFormat() == ImageFormat.JPEG;
    }
}
