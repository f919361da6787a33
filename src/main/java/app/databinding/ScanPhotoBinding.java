/*
 * Abstract base holding a FrameLayout, an ImageView and a custom ScanLineView as final fields that
 * a subclass sets once in its constructor; no inflate methods are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.ScanLineView;

public abstract class ScanPhotoBinding extends AppDataBinding {
  @NonNull
  public final FrameLayout flScanContainer;

  @NonNull
  public final ImageView ivLocalPhoto;

  /**
   * Typed as ScanLineView, so the view in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final ScanLineView vScanView;

  protected ScanPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScanContainer, ImageView ivLocalPhoto, ScanLineView vScanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScanContainer = flScanContainer;
    this.ivLocalPhoto = ivLocalPhoto;
    this.vScanView = vScanView;
  }
}
