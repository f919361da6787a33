/*
 * Callbacks for a load's outcome: one on failure with the exception, one on success with the
 * resource and its data source.
 */
package glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

public interface RequestListener<R>  {
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);


    boolean onResourceReady(R resource,Object model,Target<R> target,DataSource dataSource,boolean isFirstResource);
}
