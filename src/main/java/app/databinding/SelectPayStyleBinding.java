/*
 * Abstract binding that holds a close image, two option layouts and a title text, and offers
 * static factories that inflate a fixed dialog layout. The one-argument inflate uses the default
 * binding component. The two-argument form inflates without a parent and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public abstract class SelectPayStyleBinding extends AppDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout aliPayLayout;
    @NonNull
    public final LinearLayout wechatPayLayout;
    @NonNull
    public final TextView payStyleTitle;

    protected SelectPayStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, LinearLayout aliPayLayout, LinearLayout wechatPayLayout, TextView payStyleTitle) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.aliPayLayout = aliPayLayout;
        this.wechatPayLayout = wechatPayLayout;
        this.payStyleTitle = payStyleTitle;
    }

    @NonNull
    public static SelectPayStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPayStyleBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // The binding's root is returned unattached, so the caller places it in a dialog or
        // container.
        return (SelectPayStyleBinding)inflateInternal(inflater, R.layout.dialog_select_pay_style, null, false, component);
    }

}
