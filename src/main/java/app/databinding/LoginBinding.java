/*
 * Binds the login layout. The public constructor has the data binding library map the inflated
 * tree into six slots: the root plus five id-mapped views. The private constructor casts them to
 * the view types the superclass expects and keeps the root LinearLayout itself. The dirty flag is
 * set at construction and cleared by each rebind, which writes nothing because no expressions are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class LoginBinding extends AbstractLoginBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        // Slot numbers follow the order of these puts, not the superclass parameter order, so the
        // casts below pick indices out of sequence.
        sViewsWithIds.put(R.id.v_title_view, 1);
        sViewsWithIds.put(R.id.bt_login, 2);
        sViewsWithIds.put(R.id.ll_protocol_container, 3);
        sViewsWithIds.put(R.id.cb_agree_protocol, 4);
        sViewsWithIds.put(R.id.tv_protocol_tips, 5);
	}
    private final LinearLayout mboundView0;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			// Example: bt_login in slot 2 becomes the first argument, the login control, and the
			// title view from slot 1 goes last.
			super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[2]
				, (android.widget.CheckBox) bindings[4]
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
				);
				this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag,
        // so a caller on another thread sees its latest value.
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
        // Only asks the library to schedule a rebind pass; executeBindings runs later, not inside
        // this call.
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
