package app.camera;

import android.media.MediaCodec;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.t_2;

import java.util.Collections;
import java.util.List;

import quirk.MediaCodecSupport;
import quirk.ServiceLocator;

public class SurfaceSorter {
    private final boolean mediaCodecAvailable = ServiceLocator.get(MediaCodecSupport.class) != null;

    /**
     * Sort rank: t_2 surfaces first (0), other surfaces next (1), MediaCodec surfaces last (2).
     */
    private int getSurfacePriority(DeferrableSurface surface) {
        if (surface.g() == MediaCodec.class) {
            return 2;
        }
        if (surface.g() == t_2.class) {
            return 0;
        }
        return 1;
    }

    private int comparePriority(SessionConfig.e_2 first, SessionConfig.e_2 second) {
        // Ranks only span 0 to 2, so the difference cannot overflow.
        return getSurfacePriority(first.e()) - getSurfacePriority(second.e());
    }

    public void sortSurfaces(List<SessionConfig.e_2> surfaces) {
        if (!mediaCodecAvailable) {
            return;
        }
        // Collections.sort is stable, so surfaces of equal rank keep their input order.
        Collections.sort(surfaces,
                (a, b) -> comparePriority(a, b));
    }
}
