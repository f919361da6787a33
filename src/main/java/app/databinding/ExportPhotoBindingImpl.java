/*
 * Fills ExportPhotoBinding from an inflated view tree. The public constructor asks mapBindings for
 * a seven-slot array, with the LinearLayout root in slot 0 and six ID-tagged views in slots 1 to
 * 6. The private constructor casts those slots into the superclass fields and its own rootLayout,
 * then clears the root tag, registers the binding and requests a rebind. The layout has no
 * expressions, so the dirty flag is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

public class ExportPhotoBindingImpl extends ExportPhotoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_accept_rate_container, 1);
    sViewsWithIds.put(R.id.ll_bottom_container, 2);
    sViewsWithIds.put(R.id.rv_bg_colors, 3);
    // bt_export_photo lands in slot 4, which the constructor hands to exportButton.
    sViewsWithIds.put(R.id.bt_export_photo, 4);
    sViewsWithIds.put(R.id.tv_buy_tips, 5);
    sViewsWithIds.put(R.id.tv_most_select_tip, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ExportPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is one root slot plus the six IDs above; adding an ID needs this count raised, or the slot
    // index falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ExportPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find this view once it is bound; setRootTag then stores
    // this binding on the root so the library can look it up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
