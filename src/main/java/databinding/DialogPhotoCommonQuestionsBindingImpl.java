/*
 * Binds the common-questions dialog layout to the CopyTipsDialogBinding fields: a close icon and a
 * download tips text. mapBindings fills a 3-element array, with the root in slot 0 and the two
 * views in slots 1 and 2. The constructor then casts them for the superclass, and the flag methods
 * only record whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CopyTipsDialogBinding;
import com.soldador.idphoto.free.R;

/**
 * Binding for dialog_photo_common_questions; the root LinearLayout is not exposed.
 */
public class DialogPhotoCommonQuestionsBindingImpl extends CopyTipsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // iv_close in slot 1 must be an ImageView and tv_download_tips in slot 2 a TextView,
        // matching the casts below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_download_tips, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 means pending from the start, until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public DialogPhotoCommonQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private DialogPhotoCommonQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is slot 0, cast to LinearLayout; setRootTag attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so the dialog gets one binding pass.
        invalidateAll();
    }

    /**
     * No variables are bound; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no views depend on variables.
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
        // The rebind request is made after the lock is released.
        requestRebind();
    }
}
