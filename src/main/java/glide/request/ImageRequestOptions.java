package glide.request;

import com.bumptech.glide.request.BaseRequestOptions;

import app.holder.LoadOption;

import load.LoadKey;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {


    /**
     * Each factory builds on a new default instance rather than a shared one.
     */
    public static ImageRequestOptions decodeTypeOf(Class<?> clazz){
        return new ImageRequestOptions().decode(clazz);
    }


    public static ImageRequestOptions signatureOf(LoadOption key) {
        return new ImageRequestOptions().g(key);

    }

    public static ImageRequestOptions transitionOf(LoadKey transition) {
        return new ImageRequestOptions().k0(transition);
    }


}
