/*
 * Binds the views of the "mine" screen without binding any data variables. The static map gives
 * each view id a slot number, mapBindings fills a 13-element array from the inflated root, and the
 * private constructor casts each slot to its view type for the superclass fields. With nothing to
 * bind, the dirty-flag methods only track whether a rebind has been requested.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityMineBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for activity_mine; the root LinearLayout is not exposed.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each slot number must equal the array index cast in the private constructor. Index 0 is
        // the root, so numbering starts at 1. Changing a view's type or adding a view means
        // editing both places together.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_divider_1, 1);
        viewIdMap.put(R.id.fl_vip, 2);
        viewIdMap.put(R.id.iv_login_state, 3);
        viewIdMap.put(R.id.rl_cancel_account, 4);
        viewIdMap.put(R.id.rl_feedback, 5);
        viewIdMap.put(R.id.rl_kefu, 6);
        viewIdMap.put(R.id.rl_photos, 7);
        viewIdMap.put(R.id.rl_privacy_protocol, 8);
        viewIdMap.put(R.id.rl_user_protocol, 9);
        viewIdMap.put(R.id.tv_logout, 10);
        viewIdMap.put(R.id.tv_user_name, 11);
        viewIdMap.put(R.id.v_title_view, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts non-zero, so the binding reports pending work until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[12]
            );
        // The root takes slot 0. Its tag is cleared, and setRootTag then records this binding on
        // the root so the binding can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // nothing is bound.
        invalidateAll();
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Written under the same monitor that hasPendingBindings reads and invalidateAll
            // writes, so the three methods see a consistent value.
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
        // Called after the lock is released; it asks the base class to schedule executeBindings
        // rather than binding inline.
        requestRebind();
    }
}
