/*
 * Gives the VIP payment screen typed, final references to its views: the pay and protocol buttons,
 * the close and discount icons, a loading bar, a title container, price and countdown texts, a
 * background view and the pay style view. The protected constructor passes the binding component,
 * root and field count to the superclass, then stores each view in the order given. No view is
 * changed here; only the references are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;

public abstract class AbstractVipPayBinding extends AppDataBinding {

    public final Button payButton;
    public final Button userProtocolButton;
    public final ImageView closeIcon;
    public final ImageView discountsTipsIcon;
    public final ImageView discountsFlagIcon;
    /**
     * Held like the other views; this class never shows or hides it.
     */
    public final ProgressBar loadingProgress;
    public final RelativeLayout titleContainer;
    public final TextView originPriceText;
    /**
     * Typed as CountdownView; the remain-time TextView after it is a separate field.
     */
    public final CountdownView remainTimeCountdown;
    public final TextView remainTimeText;
    public final TextView vipNameText;
    public final TextView vipPriceText;
    public final TextView vipPriceUnitText;
    /**
     * Declared as a plain View, so any view type fits this slot.
     */
    public final View backgroundView;
    public final MemberInterestPayStyleView payStyleView;

    /**
     * Fifteen views are matched by position. The TextViews arrive as origin price, remain time
     * text, VIP name, price and price unit, and swapping any two of them still compiles.
     */
    protected AbstractVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button payButton, Button userProtocolButton, ImageView closeIcon, ImageView discountsTipsIcon, ImageView discountsFlagIcon, ProgressBar loadingProgress, RelativeLayout titleContainer, TextView originPriceText, CountdownView remainTimeCountdown, TextView remainTimeText, TextView vipNameText, TextView vipPriceText, TextView vipPriceUnitText, View backgroundView, MemberInterestPayStyleView payStyleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.userProtocolButton = userProtocolButton;
        this.closeIcon = closeIcon;
        this.discountsTipsIcon = discountsTipsIcon;
        this.discountsFlagIcon = discountsFlagIcon;
        this.loadingProgress = loadingProgress;
        this.titleContainer = titleContainer;
        this.originPriceText = originPriceText;
        this.remainTimeCountdown = remainTimeCountdown;
        this.remainTimeText = remainTimeText;
        this.vipNameText = vipNameText;
        this.vipPriceText = vipPriceText;
        this.vipPriceUnitText = vipPriceUnitText;
        this.backgroundView = backgroundView;
        this.payStyleView = payStyleView;
    }
}
