/*
 * Concrete binding for a camera screen that maps the inflated tree into 28 slots and passes 27
 * typed views to AbstractCameraBinding. These include menu containers, a preview container, guide
 * and tips images, a radio group with three buttons, an indicator and a permission tips view. The
 * public constructor builds the slot array from the ID table. The private constructor casts each
 * slot into the superclass parameter order, keeps slot 0 as the RelativeLayout root, clears its
 * tag, registers itself on the root and invalidates. No variables are bound, so a rebind only sets
 * and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.ui.views.IndicatorView;

public class TakePhotoBinding extends AbstractCameraBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27 must each match one cast in the private constructor. The array size must
        // stay one more than the highest slot.
        sViewsWithIds.put(R.id.iv_home_title, 1);
        sViewsWithIds.put(R.id.ll_top_menus_container, 2);
        sViewsWithIds.put(R.id.fl_take_photo_guide, 3);
        sViewsWithIds.put(R.id.iv_take_photo_guide, 4);
        sViewsWithIds.put(R.id.fl_switch_camera, 5);
        sViewsWithIds.put(R.id.iv_switch_camera, 6);
        sViewsWithIds.put(R.id.rl_camera_container, 7);
        sViewsWithIds.put(R.id.preview_view, 8);
        sViewsWithIds.put(R.id.iv_take_photo_face_tips, 9);
        sViewsWithIds.put(R.id.iv_default_photo, 10);
        sViewsWithIds.put(R.id.tv_take_photo_tips, 11);
        sViewsWithIds.put(R.id.fl_menus_container, 12);
        sViewsWithIds.put(R.id.ll_photo_size_container, 13);
        sViewsWithIds.put(R.id.v_indicator_view, 14);
        sViewsWithIds.put(R.id.rg_menus_group, 15);
        sViewsWithIds.put(R.id.rb_btn_01, 16);
        sViewsWithIds.put(R.id.rb_btn_02, 17);
        sViewsWithIds.put(R.id.rb_btn_03, 18);
        sViewsWithIds.put(R.id.ll_more_specification_container, 19);
        sViewsWithIds.put(R.id.tv_selected_specification, 20);
        sViewsWithIds.put(R.id.ll_bottom_menus_container, 21);
        sViewsWithIds.put(R.id.fl_goto_select_specification, 22);
        sViewsWithIds.put(R.id.iv_select_photo, 23);
        sViewsWithIds.put(R.id.iv_take_photo, 24);
        sViewsWithIds.put(R.id.iv_mine, 25);
        sViewsWithIds.put(R.id.iv_select_photo_right, 26);
        sViewsWithIds.put(R.id.v_permission_view, 27);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public TakePhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 28 is the root slot plus the 27 IDs above. Registering a new view needs both a new
        // number and a larger count.
        this( bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private TakePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot. The four FrameLayouts come from slots 22,
        // 12, 5 and 3, then the nine ImageViews and the LinearLayouts follow. The PreviewView
        // comes from slot 8, the RadioButtons from 16 to 18, and the permission tips view comes
        // last from slot 27. A wrong index throws ClassCastException when the slot holds an
        // incompatible type, or silently swaps views when the types match.
        super(bindingComponent, root, 0, (FrameLayout)bindings[22], (FrameLayout)bindings[12], (FrameLayout)bindings[5], (FrameLayout)bindings[3], (ImageView)bindings[10], (ImageView)bindings[1], (ImageView)bindings[25], (ImageView)bindings[23], (ImageView)bindings[26], (ImageView)bindings[6], (ImageView)bindings[24], (ImageView)bindings[9], (ImageView)bindings[4], (LinearLayout)bindings[21], (LinearLayout)bindings[19], (LinearLayout)bindings[13], (LinearLayout)bindings[2], (PreviewView)bindings[8], (RadioButton)bindings[16], (RadioButton)bindings[17], (RadioButton)bindings[18], (RadioGroup)bindings[15], (RelativeLayout)bindings[7], (TextView)bindings[20], (TextView)bindings[11], (IndicatorView)bindings[14], (PermissionTipsView)bindings[27]);
        // Starting at -1 keeps every flag bit set, so the binding reports pending work until
        // invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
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
