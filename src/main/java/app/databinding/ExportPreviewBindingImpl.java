/*
 * Builds the export preview binding from an inflated view tree. The static tables tell the data
 * binding library which of seven slots each view goes into, and the private constructor casts
 * those slots into the base class fields. The three overrides then keep a dirty-flag word and the
 * nested scanning binding in step. No variables are bound, so a rebind only clears flags and
 * forwards to the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class ExportPreviewBindingImpl extends ExportPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Sized 7 to match the seven binding slots passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // the scanning overlay layout is included under the root at binding index 1
        includedLayouts.setIncludes(0, new String[]{"layout_preview_photo_scaning"}, new int[]{1}, new int[]{R.layout.layout_preview_photo_scaning});
        // Slot numbers for views found by id. Slots 0 and 1 are taken by the root and the included
        // layout, so the ids start at 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_title_view, 2);
        viewIdMap.put(R.id.v_preview_photo_layout, 3);
        viewIdMap.put(R.id.fl_bottom_export_photo, 4);
        viewIdMap.put(R.id.v_download_layout, 5);
        viewIdMap.put(R.id.v_permission_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public ExportPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 7-slot array. The indexes cast in the
        // private constructor must match these tables, or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ExportPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout) bindings[4]
            , (com.soldador.idphoto.main.ui.views.DownloadPhotoLayout) bindings[5]
            , (com.app.common.permission.PermissionTipsView) bindings[6]
            , (com.soldador.idphoto.main.ui.views.PreViewPhotoLayout) bindings[3]
            , (app.databinding.ScanPhotoBinding) bindings[1]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[2]
            );
        // Slot 0 is the root view. Clearing its tag removes the marker the library left on it for
        // mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(scaningBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags and runs the included binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(scaningBinding);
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
        if (scaningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks all bindings dirty, including the included one, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L rather than 1L: one local field is declared in the super call, so bit 0 is left
            // for it and the full-invalidate flag sits at bit 1.
            dirtyFlags = 2L;
        }
        scaningBinding.invalidateAll();
        requestRebind();
    }
}
