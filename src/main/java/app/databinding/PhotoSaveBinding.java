/*
 * Abstract base holding four views, a FrameLayout, a RelativeLayout, an ImageView and a TextView,
 * as final fields a subclass sets once. It has no inflate methods, so instances come only from a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoSaveBinding extends AppDataBinding {
  @NonNull
  public final FrameLayout flPhotoContainer;

  /**
   * In the concrete class this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvSavePhoto;

  protected PhotoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhotoContainer, RelativeLayout rootLayout, ImageView ivPhoto,
      TextView tvSavePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhotoContainer = flPhotoContainer;
    this.rootLayout = rootLayout;
    this.ivPhoto = ivPhoto;
    this.tvSavePhoto = tvSavePhoto;
  }
}
