/*
 * Populates ProtocolDialogBinding from an inflated tree with a LinearLayout root. mapBindings
 * fills four slots, the root first and then tv_protocol_content, tv_disagree and tv_agree. The
 * private constructor casts them, keeps the root in rootLayout, clears its tag, registers the
 * binding and invalidates it.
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

public class ProtocolDialogBindingImpl extends ProtocolDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_protocol_content, 1);
    sViewsWithIds.put(R.id.tv_disagree, 2);
    sViewsWithIds.put(R.id.tv_agree, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 rather than 0 keeps hasPendingBindings true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ProtocolDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProtocolDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass wants agree, disagree, content, the reverse of slot order, so the slots go in
    // as 3, 2, 1.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
