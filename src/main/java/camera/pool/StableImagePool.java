/*
 * Pools camera frames but keeps only those captured after autofocus, auto-exposure and
 * auto-white-balance have all settled; any other frame goes straight to the removal listener
 * instead of into the pool. Stability is read from the capture result attached to each image's
 * info.
 */
package camera.pool;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;
import androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback;



public final class StableImagePool extends ObjectPool<ImageProxy> {

    public StableImagePool(int capacity, OnRemoveCallback<ImageProxy> listener) {
        super(capacity, listener);
    }

    private boolean isStable(ImageInfo result) {
        CameraCaptureResult info = CameraCaptureResults.retrieveCameraCaptureResult(result);
        // Focus counts as settled when it is either locked or passively focused; exposure and
        // white balance must each be CONVERGED.
        if (info.getAfState() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED
                && info.getAfState() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) {
            return false;
        }
        if (info.getAeState() != CameraCaptureMetaData.AeState.CONVERGED) {
            return false;
        }

        if (info.getAwbState() != CameraCaptureMetaData.AwbState.CONVERGED) {
            return false;
        }
        return true;

    }

    public void releaseIfStable(ImageProxy image) {
        if (isStable(image.getImageInfo())) {
            super.release(image);
        } else {
            listener.onRemove(image);
        }
    }
}
