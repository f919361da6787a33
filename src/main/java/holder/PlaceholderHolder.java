package holder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options for the local photo, which is written again at the same path: never cached on
 * disk, so every load shows the current file.
 */
public final class PlaceholderHolder {
    public static final RequestOptions placeholder = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

    private PlaceholderHolder() {
    }
}
