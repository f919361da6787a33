/*
 * Binds a small photo item whose root FrameLayout holds one image. mapBindings fills two slots,
 * the root in slot 0 and the image in slot 1, and both pass to the SmallPhotoBinding constructor.
 * The root is reached afterwards through photoContainer. No variables are bound, so rebinding only
 * clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class SmallPhotoBindingImpl extends SmallPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The single id-mapped view goes in slot 1.
        viewIdMap.put(R.id.iv_small_photo, 1);
    }

    /**
     * -1 leaves the binding pending until the first rebind.
     */
    private long dirtyFlags = -1L;

    public SmallPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private SmallPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The root was passed first and is reached here as photoContainer, so its mapping tag is
        // cleared through that field.
        this.photoContainer.setTag(null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
