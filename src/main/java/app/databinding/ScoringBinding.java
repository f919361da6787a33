/*
 * Binds the scoring dialog layout. The data binding library maps the tree into nine slots: the
 * root plus the state icon, five stars and two buttons. The private constructor casts them in the
 * superclass order and keeps the root LinearLayout here. The binding is marked dirty at
 * construction, and a rebind only clears the flag because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class ScoringBinding extends AbstractScoringBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        // Stars take slots 2 to 6 in star order, so star N is slot N+1; bt_ok is 7 and bt_cancel
        // is 8.
        sViewsWithIds.put(R.id.iv_scoring_state, 1);
        sViewsWithIds.put(R.id.iv_star_1, 2);
        sViewsWithIds.put(R.id.iv_star_2, 3);
        sViewsWithIds.put(R.id.iv_star_3, 4);
        sViewsWithIds.put(R.id.iv_star_4, 5);
        sViewsWithIds.put(R.id.iv_star_5, 6);
        sViewsWithIds.put(R.id.bt_ok, 7);
        sViewsWithIds.put(R.id.bt_cancel, 8);
	}
    private final LinearLayout mboundView0;

    public ScoringBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScoringBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			// bt_cancel from slot 8 leads, then bt_ok from slot 7, matching the cancel-before-OK
			// parameter order.
			super(bindingComponent, root, 0
				, (android.widget.Button) bindings[8]
				, (android.widget.Button) bindings[7]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[3]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[6]
				);
				this.mboundView0 = (android.widget.LinearLayout) bindings[0];
				this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // With no bound expressions there is nothing to write; resetting the flag is the whole
        // pass.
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
        // Set to 1 whatever its previous value, so repeated calls leave a single pending state
        // rather than counting up.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Asks the library for a later rebind pass; executeBindings does not run inside this call.
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
