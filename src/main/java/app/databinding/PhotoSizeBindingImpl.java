/*
 * Maps the size entry layout into thirteen slots, with the root LinearLayout in slot 0 and twelve
 * id-mapped views in slots 1 to 12, then casts each slot into the matching base field. Several
 * fields share a type, so correctness rests on the slot indexes in the constructor matching
 * viewIdMap; the casts cannot catch a mismatch. No variables are bound, so rebinding just clears
 * the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PhotoSizeBindingImpl extends PhotoSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slot for each id. For example, et_photo_width is slot 6 and is passed as
        // photoWidthInput, and et_photo_height is slot 9 and becomes photoHeightInput.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_title_view, 1);
        viewIdMap.put(R.id.iv_tips_icon, 2);
        viewIdMap.put(R.id.rg_unit_group, 3);
        viewIdMap.put(R.id.rb_btn_px, 4);
        viewIdMap.put(R.id.rb_btn_mm, 5);
        viewIdMap.put(R.id.et_photo_width, 6);
        viewIdMap.put(R.id.tv_photo_width_unit, 7);
        viewIdMap.put(R.id.tv_width_text, 8);
        viewIdMap.put(R.id.et_photo_height, 9);
        viewIdMap.put(R.id.tv_photo_height_unit, 10);
        viewIdMap.put(R.id.tv_height_text, 11);
        viewIdMap.put(R.id.bt_take_photo, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 keeps the binding pending until the first rebind.
     */
    private long dirtyFlags = -1L;

    public PhotoSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private PhotoSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots appear out of sequence. For
        // example, 5 (mm) comes before 4 (px), and the four labels are 11, 10, 7 and 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.soldador.idphoto.main.ui.views.TitleView) bindings[1]
            );
        // The root has no base field and is held privately.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Bit 0 is the full-invalidate flag when there are no local fields.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
