/*
 * Builds the price row binding from four slots. mapBindings puts the root RelativeLayout in slot 0
 * and the three id-mapped views in slots 1 to 3. The private constructor hands them to the base
 * class, which keeps the root as infoLayout. Rebinding only clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PhotoPriceBindingImpl extends PhotoPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots 1 to 3 by id. Slot 0 is reserved for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_photo_container, 1);
        viewIdMap.put(R.id.iv_photo, 2);
        viewIdMap.put(R.id.tv_price_info, 3);
    }

    /**
     * All bits set until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PhotoPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private PhotoPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through infoLayout, so its mapping tag is cleared there.
        this.infoLayout.setTag(null);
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

    /**
     * @return {@code true} if any field has been marked invalid.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, with zero local fields.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
