/*
 * Binds the member-interests banner item to the SingleImageBinding field: one ImageView inside a
 * RelativeLayout root. mapBindings fills a 2-element array, with the root in slot 0 and the image
 * in slot 1. The constructor casts the image for the superclass, and a dirty flag records whether
 * a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.SingleImageBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for item_member_interests_banner; the root RelativeLayout is not exposed.
 */
public class ItemMemberInterestsBannerBindingImpl extends SingleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The only mapped view; its slot 1 is the index the constructor casts to ImageView.
        viewIdMap.put(R.id.iv_image, 1);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1, so the item reports pending bindings until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemMemberInterestsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemMemberInterestsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is slot 0, cast to RelativeLayout; setRootTag links this binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass by marking the item dirty.
        invalidateAll();
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock the other two methods use.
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
        // requestRebind is called outside the synchronized block.
        requestRebind();
    }
}
