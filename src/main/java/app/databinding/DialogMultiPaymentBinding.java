/*
 * Abstract binding that holds a confirm button, a close image, a payment list and a tips text, and
 * offers static factories that inflate a fixed dialog layout. The one-argument inflate calls the
 * two-argument form with the default binding component. The two-argument form inflates with no
 * parent and casts the result to this type. The Impl subclass supplies the concrete views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

public abstract class DialogMultiPaymentBinding extends AppDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView paymentList;
    @NonNull
    public final TextView payTips;

    protected DialogMultiPaymentBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageView closeImage, RecyclerView paymentList, TextView payTips) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.paymentList = paymentList;
        this.payTips = payTips;
    }

    @NonNull
    public static DialogMultiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMultiPaymentBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // The parent is null and attach is false, so the returned binding's root is not attached
        // anywhere and the caller must add it to a window or container. The cast works only if
        // this layout produces a binding of this type.
        return (DialogMultiPaymentBinding)inflateInternal(inflater, R.layout.dialog_multi_payment_multi_bg_color, null, false, component);
    }

}
