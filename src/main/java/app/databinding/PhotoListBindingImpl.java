/*
 * Turns an inflated list layout into a PhotoListBinding. mapBindings fills five slots, with the
 * root in slot 0 and four id-mapped views in slots 1 to 4. The private constructor casts them into
 * the base fields in the base constructor's argument order. Nothing is bound, so rebinding just
 * clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PhotoListBindingImpl extends PhotoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slot numbers by id. These must agree with the indexes cast in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_back, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.rv_list, 4);
    }

    /**
     * All bits set until the first rebind runs.
     */
    private long dirtyFlags = -1L;

    public PhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private PhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed third, as listLayout, following the base constructor's
        // argument order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's mapping tag now that the view is held in a field.
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    /**
     * @return {@code true} if any field has been marked invalid.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
