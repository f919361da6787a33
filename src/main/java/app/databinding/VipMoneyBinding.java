/*
 * Abstract binding that holds a discounts flag view, a price container, an info container and five
 * text views: name, current price, unit, original price and average. Its constructor forwards the
 * component, root and local field count to AppDataBinding, then stores each view in a final public
 * field. The Impl subclass decides which mapped slot fills each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.DiscountsFlagView;

public abstract class VipMoneyBinding extends AppDataBinding {
    @NonNull
    public final DiscountsFlagView discountsFlag;
    @NonNull
    public final LinearLayout currMoneyContainer;
    @NonNull
    public final RelativeLayout infoContainer;
    @NonNull
    public final TextView currMoneyText;
    @NonNull
    public final TextView moneyAvgText;
    @NonNull
    public final TextView moneyUnitText;
    @NonNull
    public final TextView originMoneyText;
    @NonNull
    public final TextView vipNameText;

    protected VipMoneyBinding(Object bindingComponent, View root, int localFieldCount, DiscountsFlagView discountsFlag, LinearLayout currMoneyContainer, RelativeLayout infoContainer, TextView currMoneyText, TextView moneyAvgText, TextView moneyUnitText, TextView originMoneyText, TextView vipNameText) {
        super(bindingComponent, root, localFieldCount);
        this.discountsFlag = discountsFlag;
        this.currMoneyContainer = currMoneyContainer;
        this.infoContainer = infoContainer;
        this.currMoneyText = currMoneyText;
        this.moneyAvgText = moneyAvgText;
        this.moneyUnitText = moneyUnitText;
        this.originMoneyText = originMoneyText;
        this.vipNameText = vipNameText;
    }
}
