/*
 * Binds the dialog buttons layout. The public constructor has the data binding library scan the
 * inflated tree into a three-slot array. The private constructor casts the slots into the two
 * button fields and the root layout, then marks the binding dirty. No expressions are bound, so a
 * rebind pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class DialogButtonsBinding extends AbstractDialogButtonsBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    /**
     * Maps each id to its slot: bt_ok to 1 and bt_cancel to 2. Slot 0 is the root, so the array
     * size is 3.
     */
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        sViewsWithIds.put(R.id.bt_ok, 1);
        sViewsWithIds.put(R.id.bt_cancel, 2);
	}
    private final LinearLayout mboundView0;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			// Slot 2 (bt_cancel) is passed first because the superclass takes cancel before OK.
			super(bindingComponent, root, 0
				, (android.widget.Button) bindings[2]
				, (android.widget.Button) bindings[1]
				);
				this.mboundView0 = (android.widget.LinearLayout) bindings[0];
				this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set the flag to -1 once super returned. This call sets it to 1 and
        // requests a rebind, so hasPendingBindings reports true until executeBindings runs.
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
