/*
 * Binds a dialog layout whose only mapped view is tv_iknown. The data binding library fills a
 * two-slot array. The text view in slot 1 goes to the superclass, and the root LinearLayout in
 * slot 0 stays in a private field. The binding starts dirty, and each rebind pass just clears the
 * flag, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class KnownDialogBinding extends FirstTakePhotoTipsBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        sViewsWithIds.put(R.id.tv_iknown, 1);
	}
    private final LinearLayout mboundView0;

    public KnownDialogBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KnownDialogBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[1]
				);
				this.mboundView0 = (android.widget.LinearLayout) bindings[0];
				// Clears the root's tag once mapping has used it, so the view carries no layout
				// marker.
				this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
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
