/*
 * Concrete binding for the payment dialog. The public constructor maps the inflated tree into five
 * slots. The private constructor casts slots 1 to 4 into the close image, payment list, confirm
 * button and tips text, and keeps slot 0 as the LinearLayout root. It then clears the root's tag,
 * registers itself on the root and invalidates. No variables are bound, so a rebind only sets and
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

public class DialogMultiPaymentBindingImpl extends DialogMultiPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these slot numbers by position. For example, iv_close is
        // 1, so bindings[1] becomes closeImage.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_payment_list, 2);
        sViewsWithIds.put(R.id.bt_confirm, 3);
        sViewsWithIds.put(R.id.tv_pay_tips, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public DialogMultiPaymentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four IDs numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogMultiPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[3]
        // (bt_confirm) comes first as the Button, and bindings[4] (tv_pay_tips) comes last as
        // payTips.
        super(bindingComponent, root, 0, (Button)bindings[3], (ImageView)bindings[1], (RecyclerView)bindings[2], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
