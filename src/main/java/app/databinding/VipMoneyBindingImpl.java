/*
 * Concrete binding that maps the inflated tree into nine slots. A FrameLayout root is in slot 0,
 * and slots 1 to 8 hold an info container, a price container, five text views and a discounts flag
 * view. The private constructor casts each slot into the superclass parameter order, clears the
 * root's tag, registers itself on the root and invalidates. No variables are bound, so
 * hasPendingBindings is true from construction until executeBindings clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.ui.views.DiscountsFlagView;

public class VipMoneyBindingImpl extends VipMoneyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_info_container, 1);
        sViewsWithIds.put(R.id.tv_vip_name, 2);
        sViewsWithIds.put(R.id.ll_curr_money_container, 3);
        sViewsWithIds.put(R.id.tv_money_unit, 4);
        sViewsWithIds.put(R.id.tv_curr_money, 5);
        sViewsWithIds.put(R.id.tv_origin_money, 6);
        sViewsWithIds.put(R.id.tv_money_avg, 7);
        // Slot 8 is cast to DiscountsFlagView, so the view with fl_discounts_tips_container in the
        // layout must be of that type.
        sViewsWithIds.put(R.id.fl_discounts_tips_container, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public VipMoneyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight IDs numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VipMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 8, 3, 1, 5, 7, 4, 6, 2. For example, bindings[5] (tv_curr_money) becomes
        // currMoneyText and bindings[2] (tv_vip_name) becomes vipNameText.
        super(bindingComponent, root, 0, (DiscountsFlagView)bindings[8], (LinearLayout)bindings[3], (RelativeLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout)bindings[0];
        // The root's plain tag is cleared before setRootTag registers this binding on the root
        // view.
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
