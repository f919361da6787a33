/*
 * Binds the VIP payment layout, rooted in a RelativeLayout. The public constructor has the data
 * binding library map the inflated tree into sixteen slots: the root plus fifteen id-mapped views.
 * The private constructor casts each slot to the type its superclass parameter needs and keeps the
 * root here. The dirty flag is raised at construction and cleared by each rebind, which writes
 * nothing because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class VipPayBinding extends AbstractVipPayBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        // Slots follow this put order, which differs from the superclass parameter order, so the
        // constructor below reads indices out of sequence.
        sViewsWithIds.put(R.id.rl_title_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.iv_limit_time_discounts_flag, 4);
        sViewsWithIds.put(R.id.tv_vip_name, 5);
        sViewsWithIds.put(R.id.tv_origin_price, 6);
        sViewsWithIds.put(R.id.tv_vip_price_unit, 7);
        sViewsWithIds.put(R.id.tv_vip_price, 8);
        sViewsWithIds.put(R.id.iv_icon_discounts_tips, 9);
        sViewsWithIds.put(R.id.tv_remain_time, 10);
        sViewsWithIds.put(R.id.tv_remain_time_text, 11);
        sViewsWithIds.put(R.id.v_pay_style, 12);
        sViewsWithIds.put(R.id.bt_pay, 13);
        sViewsWithIds.put(R.id.bt_user_protocol, 14);
        sViewsWithIds.put(R.id.pb_loading, 15);
	}
    private final RelativeLayout mboundView0;

    public VipPayBinding(DataBindingComponent bindingComponent, View root) {
    	// 16 is the slot count: one for the root and one for each of the fifteen ids above.
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VipPayBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			// Example: bt_pay is slot 13 and becomes the first argument, pb_loading is slot 15 and
			// goes sixth, and v_bg is slot 3 and goes fourteenth.
			super(bindingComponent, root, 0
				, (android.widget.Button) bindings[13]
				, (android.widget.Button) bindings[14]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[9]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ProgressBar) bindings[15]
				, (android.widget.RelativeLayout) bindings[1]
				, (android.widget.TextView) bindings[6]
				, (com.soldador.idphoto.main.ui.views.CountdownView) bindings[10]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[7]
				, (android.view.View) bindings[3]
				, (com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView) bindings[12]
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
     * Reads the flag under the instance lock; any nonzero value, including the initial -1, counts
     * as pending.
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
