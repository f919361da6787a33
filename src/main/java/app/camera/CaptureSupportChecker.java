package app.camera;

import android.graphics.ImageFormat;

import androidx.camera.core.impl.i_2;
import androidx.camera.core.o_2;

import quirk.CameraQuirks;
import quirk.ServiceLocator;

public class CaptureSupportChecker {
    public boolean isCaptureSupported() {
        CameraQuirks quirks = ServiceLocator.get(CameraQuirks.class);
        // A missing CameraQuirks service counts as supported; otherwise its supports check
        // decides.
        return quirks == null || quirks.supports(i_2.i);
    }

    public boolean isJpegFrame(o_2 image) {
        return isCaptureSupported()
                && image.i() == ImageFormat.JPEG;
    }
}
