/*
 * Receives a load's failure, or its result with the data source, and exposes a lock object.
 */
package glide.request;

import app.holder.TypedHolder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {

    void onLoadFailed(GlideException e);

    Object getLock();

    void onResourceReady(TypedHolder<?> result,DataSource dataSource,boolean isLoadFromAlternateCacheKey);
}
