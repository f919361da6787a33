/*
 * Binding whose root RelativeLayout is the exposed nameContainer. The tree is mapped into two
 * slots: slot 0 for that root and slot 1 for tv_name. The constructor clears the root's tag,
 * registers itself on the root and invalidates. No variables are bound, so executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldador.idphoto.free.R;

public class NameItemBindingImpl extends NameItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    private long mDirtyFlags;

    public NameItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root slot plus the single ID registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        // The root is reached through the inherited nameContainer field, because slot 0 was passed
        // as that argument.
        this.nameContainer.setTag(null);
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
