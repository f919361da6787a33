/*
 * Binding whose layout root is the exposed FrameLayout itself. With no registered IDs, it maps a
 * one-slot array and passes slot 0 to the superclass. The constructor clears that view's tag,
 * registers itself on the root and invalidates. A rebind only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameLayoutBindingImpl extends FrameLayoutBinding{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 is enough because slot 0, the root, is the only view this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        // The root is reached through the inherited frameLayout field, since this class has no
        // separate root field.
        this.frameLayout.setTag(null);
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

        // The requested rebind leads to executeBindings, which clears the flag set just above.
        this.requestRebind();
    }

}
