/*
 * Data-binding class for a dialog layout with a tips text and two text buttons, and no bound
 * variables. The public constructor has mapBindings collect the root and the three id-mapped views
 * into an array, and the private one stores them and then marks the binding dirty. The dirty flag
 * is only set and cleared, since there is nothing to write into the views.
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
 * Binding for the common module's common_manual_authorization_dialog layout, the manual authorization dialog: the tips text and the confirm and settings buttons.
 */
public class CommonManualAuthorizationDialogBinding extends AppDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Gives each view id its slot in the array from mapBindings; slot 0 holds the root layout,
        // cast below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_confirm, 1);
        viewIdMap.put(R.id.btn_settings, 2);
        viewIdMap.put(R.id.tips_text, 3);
    }

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnSettings;
    @NonNull
    public final TextView tipsText;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 1 straight away.
     */
    private long dirtyFlags = -1L;

    public CommonManualAuthorizationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CommonManualAuthorizationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnConfirm = (TextView) bindings[1];
        this.btnSettings = (TextView) bindings[2];
        this.tipsText = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates the layout detached from any parent, with the default component.
     */
    @NonNull
    public static CommonManualAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (CommonManualAuthorizationDialogBinding) inflateInternal(inflater, R.layout.common_manual_authorization_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        // Locked so the reset cannot interleave with invalidateAll or hasPendingBindings on the
        // same flag.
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
        // requestRebind schedules the pending bindings, and executeBindings then clears the flag.
        requestRebind();
    }
}
