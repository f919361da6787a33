/*
 * Wires ScanPhotoBinding to a tree with a RelativeLayout root. mapBindings gathers four slots, the
 * root in 0 and fl_scan_container, iv_local_photo and v_scan_view in 1 to 3, which the private
 * constructor casts in that same order into the superclass. Afterwards it clears the root's tag,
 * stores the binding on the root and invalidates; with nothing bound, the dirty flag is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.ui.views.ScanLineView;

public class ScanPhotoBindingImpl extends ScanPhotoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_scan_container, 1);
    sViewsWithIds.put(R.id.iv_local_photo, 2);
    sViewsWithIds.put(R.id.v_scan_view, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ScanPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ScanPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (ScanLineView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // requestRebind schedules executeBindings instead of running it at once, so hasPendingBindings
    // stays true until that pass.
    requestRebind();
  }
}
