/*
 * Wires a LinearLayout root and four ID-tagged views into the PreviewContentBinding fields, with
 * no data expressions to evaluate. The public constructor has mapBindings collect the views into a
 * five-slot array, and the private constructor casts each slot to its place, clears the root's
 * tag, registers this binding on the root and marks it dirty. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

public class BigPhotoBindingImpl extends PreviewContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so these
   * entries start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_big_photo_container, 1);
    sViewsWithIds.put(R.id.iv_photo_big, 2);
    sViewsWithIds.put(R.id.tv_size_info, 3);
    sViewsWithIds.put(R.id.rv_small_photos, 4);
  }

  /**
   * Starts at -1 so hasPendingBindings is already true before invalidateAll stores 1.
   */
  private long mDirtyFlags = -1L;

  public BigPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BigPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[3]
        );
    this.contentLayout.setTag(null);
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
