/*
 * Binds the order status screen's views by slot: a button, a loading container, a status icon, two
 * linear containers and a content text. mapBindings places each view in a 7-element array by the
 * slot numbers below, and the private constructor hands the casts to the superclass. A single
 * dirty flag records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivityOrderStatusBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for activity_order_status; the root LinearLayout is not exposed.
 */
public class ActivityOrderStatusBindingImpl extends ActivityOrderStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers are the array indexes the private constructor casts; bt_button in slot 1
        // must be a TextView there, or the cast fails at construction.
        viewIdMap.put(R.id.bt_button, 1);
        viewIdMap.put(R.id.fl_loading_container, 2);
        viewIdMap.put(R.id.iv_status_icon, 3);
        viewIdMap.put(R.id.ll_container, 4);
        viewIdMap.put(R.id.ll_tips_container, 5);
        viewIdMap.put(R.id.tv_content, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is always the root; clearing its tag and calling setRootTag lets the binding be
        // found from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first binding pass happens even with no
        // variables.
        invalidateAll();
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; the only effect is clearing the flag.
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
        // requestRebind runs outside the synchronized block, so the lock is not held while the
        // rebind is scheduled.
        requestRebind();
    }
}
