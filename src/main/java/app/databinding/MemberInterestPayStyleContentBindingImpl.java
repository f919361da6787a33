/*
 * Concrete binding that maps the inflated tree into five slots. The LinearLayout root is in slot
 * 0, and the two option containers and their flag images are in slots 1 to 4. The private
 * constructor casts slots into the superclass parameter order, clears the root's tag, registers
 * itself on the root and invalidates. No variables are bound, so a rebind only sets and clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.free.R;

public class MemberInterestPayStyleContentBindingImpl extends MemberInterestPayStyleContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each container takes an odd slot and its flag image takes the next even slot; for
        // example, ll_ali_pay is 3 and iv_select_ali_pay_flag is 4.
        sViewsWithIds.put(R.id.ll_wechat_pay, 1);
        sViewsWithIds.put(R.id.iv_select_wechat_pay_flag, 2);
        sViewsWithIds.put(R.id.ll_ali_pay, 3);
        sViewsWithIds.put(R.id.iv_select_ali_pay_flag, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public MemberInterestPayStyleContentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberInterestPayStyleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Flags are passed first, then layouts, so the slots run 4, 2, 3, 1. bindings[4] becomes
        // aliPayFlag and bindings[1] becomes wechatPayLayout.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[1]);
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
