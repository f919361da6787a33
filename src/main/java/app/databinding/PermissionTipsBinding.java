/*
 * Binds the permission tips layout, whose root is a RelativeLayout. The data binding library maps
 * the tree into five slots: the root plus four ids. The private constructor hands slots 2, 3, 4
 * and 1 to the superclass and keeps the root here. Construction leaves a rebind pending, and the
 * rebind only clears the dirty flag, as no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PermissionTipsBinding extends AbstractPermissionTipsBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        // The title view gets slot 1 but is the last superclass argument.
        sViewsWithIds.put(R.id.v_title_view, 1);
        sViewsWithIds.put(R.id.iv_tips_img, 2);
        sViewsWithIds.put(R.id.tv_take_photo, 3);
        sViewsWithIds.put(R.id.v_permission_view, 4);
	}
    private final RelativeLayout mboundView0;

    public PermissionTipsBinding(DataBindingComponent bindingComponent, View root) {
    	// The count 5 is the array size: slot 0 for the root and one slot per id put above.
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PermissionTipsBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (android.widget.TextView) bindings[3]
				, (com.app.common.permission.PermissionTipsView) bindings[4]
				, (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
				);
				this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
				// Clears the root's tag after mapping so the view keeps no layout marker.
				this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    /**
     * Example: right after construction the flag is 1, so this returns true. After executeBindings
     * sets it to 0, it returns false until invalidateAll runs again.
     */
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
