/*
 * Builds the binding for a layout with a title view, a photo list and an empty-data LinearLayout,
 * then passes those views to the ActivitySelectPhotoBinding constructor. The public constructor
 * maps the view tree into a slot array. The private constructor casts each slot to its view type,
 * clears the root's tag, registers the binding on the root and invalidates. No variables are
 * bound, so a rebind only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.ui.views.TitleView;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each value is the slot where that view is placed in the mapped array. The private
        // constructor reads the same numbers, so changing one here means changing the matching
        // cast.
        sViewsWithIds.put(R.id.v_title_view, 1);
        sViewsWithIds.put(R.id.rv_photos, 2);
        sViewsWithIds.put(R.id.ll_empty_data, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: slot 0 holds the root and slots 1 to 3 hold the three registered
        // IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[3] (ll_empty_data) is passed first as the LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout)bindings[3], (RecyclerView)bindings[2], (TitleView)bindings[1]);
        // -1 sets every flag bit, so the binding counts as pending until invalidateAll sets the
        // flag to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
