/*
 * Binds the selectable item layout, whose root FrameLayout is itself the container view. The data
 * binding library maps the tree into two slots. The private constructor passes slot 0 as the
 * container and slot 1 as the select icon, so no separate root field is kept. Construction leaves
 * a rebind pending, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class SelectableItemBinding extends AbstractSelectableItemBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        // Only the icon has an entry here; the root reaches slot 0 without one.
        sViewsWithIds.put(R.id.iv_select_icon, 1);
	}

    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[0]
				, (android.widget.ImageView) bindings[1]
				);
				// The root's tag is cleared through containerLayout because that field holds the
				// root view.
				this.containerLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings is true until the first rebind pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
