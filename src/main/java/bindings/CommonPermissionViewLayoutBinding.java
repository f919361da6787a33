/*
 * Data-binding class for a layout with a title text and a content text under a LinearLayout root,
 * binding no variables. The public constructor lets mapBindings gather the views into an array,
 * and the private one keeps them and calls invalidateAll. executeBindings only clears the dirty
 * flag, because there is nothing to set on the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnemex.module_common.R;

import app.databinding.AppDataBinding;

/**
 * Binding for the common module's common_permission_view_layout layout, the permission tips view: the permission's title and its description.
 */
public class CommonPermissionViewLayoutBinding extends AppDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slot numbers for the id-mapped views; slot 0 is taken by the root layout, cast below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_text, 1);
        viewIdMap.put(R.id.title_text, 2);
    }

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, and invalidateAll in the constructor replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public CommonPermissionViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus content_text and title_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CommonPermissionViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates the layout detached from any parent, with the default component.
     */
    @NonNull
    public static CommonPermissionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return (CommonPermissionViewLayoutBinding) inflateInternal(inflater, R.layout.common_permission_view_layout, null, false,
                DataBindingUtil.getDefaultComponent());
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
            // True from construction or invalidateAll until executeBindings runs.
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
