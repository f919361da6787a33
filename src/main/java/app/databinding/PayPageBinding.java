/*
 * Abstract binding that holds nine view references: a breathing button, a protocol button, a photo
 * image, a pay-style list and pay-style view, a countdown, a tips text, a title view and a view
 * pager. Its constructor forwards the component, root and local field count to AppDataBinding,
 * then stores each view in a final public field. It has no static inflate factory, so instances
 * come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldador.idphoto.main.ui.views.BreathingButton;
import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class PayPageBinding extends AppDataBinding {
    @NonNull
    public final BreathingButton breathingButton;
    @NonNull
    public final Button userProtocolButton;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final RecyclerView payStyleList;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final MemberInterestPayStyleView payStyleView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each parameter is stored exactly as given. A subclass must pass views in this order, or
     * compatible types would end up in the wrong fields.
     */
    protected PayPageBinding(Object bindingComponent, View root, int localFieldCount, BreathingButton breathingButton, Button userProtocolButton, ImageView photoImage, RecyclerView payStyleList, CountdownView countdownView, TextView tipsText, MemberInterestPayStyleView payStyleView, TitleView titleView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.breathingButton = breathingButton;
        this.userProtocolButton = userProtocolButton;
        this.photoImage = photoImage;
        this.payStyleList = payStyleList;
        this.countdownView = countdownView;
        this.tipsText = tipsText;
        this.payStyleView = payStyleView;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

}
