/*
 * Reorders session output configs by surface kind, with preview first, other surfaces next and
 * MediaCodec last. This happens only on devices where a SurfaceOrderQuirk is present; elsewhere
 * the list is left untouched.
 */
package app.camera;

import android.media.MediaCodec;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.Collections;
import java.util.List;


public class SurfaceSorter {
    /**
     * True only when the quirk lookup returns an object; it is read once per instance.
     */
    private final boolean mediaCodecAvailable = DeviceQuirks.get(SurfaceOrderQuirk.class) != null;

    /**
     * Sort rank: Preview surfaces first (0), other surfaces next (1), MediaCodec surfaces last (2).
     */
    private int getSurfacePriority(DeferrableSurface surface) {
        if (surface.getContainerClass() == MediaCodec.class) {
            return 2;
        }
        if (surface.getContainerClass() == Preview.class) {
            return 0;
        }
        return 1;
    }

    private int comparePriority(SessionConfig.OutputConfig first, SessionConfig.OutputConfig second) {
        // Example: a preview surface (0) against a MediaCodec surface (2) gives -2, so the preview
        // sorts first. Collections.sort is stable, so surfaces of equal rank keep their order.
        return getSurfacePriority(first.getSurface()) - getSurfacePriority(second.getSurface());
    }

    public void sortSurfaces(List<SessionConfig.OutputConfig> surfaces) {
        if (!mediaCodecAvailable) {
            return;
        }
        // The caller's list is sorted in place.
        Collections.sort(surfaces,
                (a, b) -> comparePriority(a, b));
    }
}
