/*
 * Binds the views of a layout with no data variables. mapBindings fills ten slots by viewIdMap,
 * and slots 1 to 9 go to the base class in that order, including the app's own button, countdown,
 * pay-style and title views. The root LinearLayout stays in a private field. A single dirty flag,
 * set by invalidateAll and cleared by executeBindings, is all the state this binding keeps.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PayPageBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for activity_member_interests; the root LinearLayout is not exposed.
 */
public class MemberInterestsBindingImpl extends PayPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bt_start_pay, 1);
        viewIdMap.put(R.id.bt_user_protocol, 2);
        viewIdMap.put(R.id.iv_vip, 3);
        viewIdMap.put(R.id.rv_member_types, 4);
        // For example, tv_remain_time maps to slot 5, which the constructor casts to
        // CountdownView; a view of another class under that id fails the cast when the binding is
        // built.
        viewIdMap.put(R.id.tv_remain_time, 5);
        viewIdMap.put(R.id.tv_remain_time_text, 6);
        viewIdMap.put(R.id.v_pay_style, 7);
        viewIdMap.put(R.id.v_title_view, 8);
        viewIdMap.put(R.id.vp_banner, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public MemberInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private MemberInterestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.soldador.idphoto.main.ui.views.BreathingButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.soldador.idphoto.main.ui.views.CountdownView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView) bindings[7]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the rebind it requests sees a
        // complete binding.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
