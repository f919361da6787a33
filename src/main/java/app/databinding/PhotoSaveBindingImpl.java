/*
 * Builds PhotoSaveBinding from a view tree with a RelativeLayout root. mapBindings fills four
 * slots, the root in 0 and the three ID-tagged views in 1 to 3, which the private constructor
 * casts into the superclass fields. It then clears the root tag, stores the binding on the root
 * and calls invalidateAll, whose rebind leads to an executeBindings that only zeroes the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PhotoSaveBindingImpl extends PhotoSaveBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_photo_container, 1);
    sViewsWithIds.put(R.id.iv_photo, 2);
    sViewsWithIds.put(R.id.tv_save_photo, 3);
  }

  private long mDirtyFlags = -1L;

  public PhotoSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is one root slot plus three IDs; adding an ID to sViewsWithIds needs this count
    // raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhotoSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed second because the superclass expects the container first and
    // the root layout next.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]
        );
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
