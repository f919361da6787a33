package app.holder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options for the server's photo images: kept in the disk cache as decoded.
 */
public final class GlideOptions {
    public static final RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    private GlideOptions() {
    }
}
