/*
 * Abstract binding that holds two selection-flag images and the two LinearLayouts containing them,
 * and offers static factories that inflate a fixed content layout. The one-argument inflate passes
 * the default binding component to the two-argument form. The two-argument form inflates with no
 * parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public abstract class MemberInterestPayStyleContentBinding extends AppDataBinding {
    @NonNull
    public final ImageView aliPayFlag;
    @NonNull
    public final ImageView wechatPayFlag;
    @NonNull
    public final LinearLayout aliPayLayout;
    @NonNull
    public final LinearLayout wechatPayLayout;

    protected MemberInterestPayStyleContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView aliPayFlag, ImageView wechatPayFlag, LinearLayout aliPayLayout, LinearLayout wechatPayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.aliPayFlag = aliPayFlag;
        this.wechatPayFlag = wechatPayFlag;
        this.aliPayLayout = aliPayLayout;
        this.wechatPayLayout = wechatPayLayout;
    }

    @NonNull
    public static MemberInterestPayStyleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberInterestPayStyleContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // With a null parent and attach set to false, the returned root is not attached to
        // anything, so the caller adds it where needed.
        return (MemberInterestPayStyleContentBinding)inflateInternal(inflater, R.layout.layout_member_interest_pay_style_content, null, false, component);
    }

}
