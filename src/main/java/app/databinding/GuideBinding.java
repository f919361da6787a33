/*
 * Exposes the guide screen's four views as final fields, set once by a subclass constructor: a
 * pager, a logo image, a next button and the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class GuideBinding extends AppDataBinding {

    public final Button nextButton;
    public final RelativeLayout rootLayout;
    public final ImageView logoImage;
    public final ViewPager2 guidePager;

    /**
     * The argument order differs from the slot order used in the implementation. Each view is
     * stored as given.
     */
    protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextButton
        , RelativeLayout rootLayout
        , ImageView logoImage
        , ViewPager2 guidePager
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.guidePager = guidePager;
    }
}
