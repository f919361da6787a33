/*
 * Concrete binding that maps the inflated tree into five slots. A RelativeLayout root is at slot
 * 0, and the title, close image and two option layouts are at slots 1 to 4. The private
 * constructor casts slots into the superclass parameter order, clears the root's tag, registers
 * itself on the root and invalidates. No variables are bound, so a rebind only sets and clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class SelectPayStyleBindingImpl extends SelectPayStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_close is slot 2 here but slot 1 in the multi-payment dialog binding. Each binding
        // keeps its own numbering, so slot numbers are not shared between classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_style_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_wechat_pay, 3);
        sViewsWithIds.put(R.id.ll_ali_pay, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public SelectPayStyleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectPayStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 2, 4, 3, 1. bindings[4] (ll_ali_pay) becomes aliPayLayout and bindings[1]
        // (tv_pay_style_title) becomes payStyleTitle.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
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
