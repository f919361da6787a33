package camera.pool;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.o_2;

import capture.FrameInfo;

import metadata.CaptureResultState;
import metadata.CaptureResultStates;

public final class StableImagePool extends ObjectPool<o_2> {

    public StableImagePool(int capacity, PoolListener<o_2> listener) {
        super(capacity, listener);
    }

    /**
     * Stable means focus is locked or passively focused, and both auto-exposure and
     * auto-white-balance have converged; any other state fails.
     */
    private boolean isStable(FrameInfo result) {
        CaptureResultState info = CaptureResultStates.from(result);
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

    /**
     * Unstable frames never enter the pool; they go straight to the listener as if evicted.
     */
    public void releaseIfStable(o_2 image) {
        if (isStable(image.r())) {
            super.release(image);
        } else {
            listener.onEvicted(image);
        }
    }
}
