/*
 * Exposes a price row's views as final fields, set once by a subclass: the photo container and its
 * image, the price text and the enclosing layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoPriceBinding extends AppDataBinding {

    public final FrameLayout photoContainer;
    public final ImageView photoImage;
    public final TextView priceInfo;
    public final RelativeLayout infoLayout;

    /**
     * infoLayout is taken before priceInfo here, although it is declared after it. Assignment is
     * by name, so only the subclass call must match this order.
     */
    protected PhotoPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout photoContainer
        , ImageView photoImage
        , RelativeLayout infoLayout
        , TextView priceInfo
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.photoContainer = photoContainer;
        this.photoImage = photoImage;
        this.priceInfo = priceInfo;
        this.infoLayout = infoLayout;
    }
}
