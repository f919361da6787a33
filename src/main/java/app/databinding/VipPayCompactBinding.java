/*
 * Binds the compact VIP payment layout, rooted in a LinearLayout. The data binding library maps
 * the tree into thirteen slots: the root plus twelve id-mapped views. The private constructor
 * casts them in the order the superclass constructor takes and keeps the root here. Construction
 * leaves a rebind pending, and each rebind only clears the dirty flag, since no expressions are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class VipPayCompactBinding extends MemberPayBinding {
	private static final ViewDataBinding.IncludedLayouts 
	sIncludes = null;
    private static final SparseIntArray 
	sViewsWithIds = new SparseIntArray();
	static{
        // Twelve ids fill slots 1 to 12; unlike VipPayBinding, there is no title container,
        // background or loading bar entry.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_limit_time_discounts_flag, 2);
        sViewsWithIds.put(R.id.tv_text_seven_day_vip, 3);
        sViewsWithIds.put(R.id.tv_vip_price_unit, 4);
        sViewsWithIds.put(R.id.tv_vip_price, 5);
        sViewsWithIds.put(R.id.tv_origin_price, 6);
        sViewsWithIds.put(R.id.iv_icon_discounts_tips, 7);
        sViewsWithIds.put(R.id.tv_remain_time, 8);
        sViewsWithIds.put(R.id.tv_remain_time_text, 9);
        sViewsWithIds.put(R.id.v_pay_style, 10);
        sViewsWithIds.put(R.id.bt_pay, 11);
        sViewsWithIds.put(R.id.bt_user_protocol, 12);
	}
    private final LinearLayout mboundView0;

    public VipPayCompactBinding(DataBindingComponent bindingComponent, View root) {
    	// 13 slots: slot 0 for the root and one per id above.
    	this(bindingComponent, root, 
				mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VipPayCompactBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
			// Example: bt_pay (slot 11) leads and is cast to BreathingButton, bt_user_protocol
			// (slot 12) follows, and tv_text_seven_day_vip (slot 3) is the ninth argument.
			super(bindingComponent, root, 0
				, (com.soldador.idphoto.main.ui.views.BreathingButton) bindings[11]
				, (android.widget.Button) bindings[12]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.TextView) bindings[6]
				, (com.soldador.idphoto.main.ui.views.CountdownView) bindings[8]
				, (android.widget.TextView) bindings[9]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[4]
				, (com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView) bindings[10]
				);
				this.mboundView0 = (android.widget.LinearLayout) bindings[0];
				// Clears the root's tag after mapping so the view keeps no layout marker.
				this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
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
        // Written under the lock so the new value is seen by hasPendingBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
