/*
 * Gives static factories that each build fresh Glide request options and apply one setting: the
 * resource class to decode, a signature key for cache identity, or a bitmap transformation.
 */
package glide.request;

import com.bumptech.glide.request.BaseRequestOptions;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;


public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {


    public static ImageRequestOptions decodeTypeOf(Class<?> clazz){
        return new ImageRequestOptions().decode(clazz);
    }


    public static ImageRequestOptions signatureOf(Key key) {
        return new ImageRequestOptions().signature(key);

    }

    public static ImageRequestOptions transitionOf(Transformation<Bitmap> transition) {
        return new ImageRequestOptions().transform(transition);
    }


}
