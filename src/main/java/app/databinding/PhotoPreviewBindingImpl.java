/*
 * Binds the photo preview layout. mapBindings fills six slots, with the root RelativeLayout in
 * slot 0 and five id-mapped views in slots 1 to 5, and the private constructor casts them into the
 * base fields. The root is kept in a private field because the base class has no field for it.
 * With no variables, executeBindings just clears the dirty word that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PhotoPreviewBindingImpl extends PhotoPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each id's slot number must match an index cast in the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_title_view, 1);
        viewIdMap.put(R.id.v_preview_photo_layout, 2);
        viewIdMap.put(R.id.iv_kefu, 3);
        viewIdMap.put(R.id.v_download_layout, 4);
        viewIdMap.put(R.id.v_permission_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.soldador.idphoto.main.ui.views.DownloadPhotoLayout) bindings[4]
            , (com.app.common.permission.PermissionTipsView) bindings[5]
            , (com.soldador.idphoto.main.ui.views.PreViewPhotoLayout) bindings[2]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
            );
        // Slot 0 is the root. Its mapping tag is cleared once it is held here.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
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
            // Bit 0 alone means everything is dirty, since no local fields are declared.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
