/*
 * Connects PhotoPreviewDownloadBinding to an inflated tree whose root is the llDownload field
 * itself. mapBindings returns seven slots, slot 0 for that root and slots 1 to 6 for the ID-tagged
 * views. The private constructor casts them into the superclass fields, then clears the root tag,
 * registers the binding and invalidates it. No expressions are bound, so executeBindings just
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public class PhotoPreviewDownloadBindingImpl extends PhotoPreviewDownloadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_download_std_pic, 1);
    sViewsWithIds.put(R.id.tv_standard_pic_text, 2);
    sViewsWithIds.put(R.id.ll_download_composition_pic, 3);
    sViewsWithIds.put(R.id.ll_download_hd_photo, 4);
    sViewsWithIds.put(R.id.tv_hd_pic_text, 5);
    sViewsWithIds.put(R.id.tv_question, 6);
  }

  private long mDirtyFlags = -1L;

  public PhotoPreviewDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PhotoPreviewDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes to llDownload and slot 3 to compositionPicLayout. The casts must match the view
    // types in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]
        );
    // The root is a superclass field, so the tag is cleared through llDownload rather than a
    // private rootLayout.
    this.llDownload.setTag(null);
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
