/*
 * Binds the views of a layout that has no data variables. The constructor maps the inflated tree
 * into slots through viewIdMap, hands slots 1 to 4 to the base class as its view fields, and keeps
 * slot 0, the root, in a private field. After that, a single dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MultiColorBuyItemBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for item_multi_price_multi_color_buy; the root RelativeLayout is not exposed.
 */
public class ItemMultiPriceMultiColorBuyBindingImpl extends MultiColorBuyItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each entry sends a view id to its slot in the bindings array, so ll_item_container lands
        // in bindings[1].
        viewIdMap.put(R.id.ll_item_container, 1);
        viewIdMap.put(R.id.rv_photo_list, 2);
        viewIdMap.put(R.id.tv_add_price, 3);
        viewIdMap.put(R.id.tv_free_days, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemMultiPriceMultiColorBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemMultiPriceMultiColorBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched. The slot order must
        // match the base constructor's parameters, or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
