/*
 * Binds the single-purchase records screen's views: an empty-data container, the records list and
 * the title bar. The three view ids map to slots 1 to 3 of a 4-element array that mapBindings
 * fills from the root, and the constructor casts them for the superclass. No data is bound, so the
 * remaining methods only manage the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActivitySinglePurchaseRecordsBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for activity_single_purchase_records; the root LinearLayout is not exposed.
 */
public class ActivitySinglePurchaseRecordsBindingImpl extends ActivitySinglePurchaseRecordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // These slots must line up with the casts in the private constructor, for example
        // rv_records in slot 2 must be a RecyclerView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_empty_data, 1);
        viewIdMap.put(R.id.rv_records, 2);
        viewIdMap.put(R.id.v_title_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Non-zero at start, so the binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ActivitySinglePurchaseRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ActivitySinglePurchaseRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[3]
            );
        // The root fills slot 0; setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial binding pass by setting the flag and requesting a rebind.
        invalidateAll();
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with hasPendingBindings and
            // invalidateAll.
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
