/*
 * Abstract base exposing seven views of layout_photo_preview_download, four LinearLayouts and
 * three TextViews, as final fields assigned once in the constructor. inflateLayout supplies the
 * default component, and inflateLayoutWithComponent asks the data binding library to inflate the
 * layout detached. The library returns the concrete subclass, which casts and passes in the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public abstract class PhotoPreviewDownloadBinding extends AppDataBinding {
  /**
   * The concrete class feeds this from the view with ID ll_download_composition_pic, not from an
   * ID matching the field name.
   */
  @NonNull
  public final LinearLayout compositionPicLayout;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llDownloadHdPhoto;

  @NonNull
  public final LinearLayout llDownloadStdPic;

  @NonNull
  public final TextView tvHdPicText;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStandardPicText;

  /**
   * Four LinearLayouts and three TextViews share types, so argument order is the only thing
   * keeping each field on the right view.
   */
  protected PhotoPreviewDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout compositionPicLayout, LinearLayout llDownload, LinearLayout llDownloadHdPhoto,
      LinearLayout llDownloadStdPic, TextView tvHdPicText, TextView tvQuestion,
      TextView tvStandardPicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compositionPicLayout = compositionPicLayout;
    this.llDownload = llDownload;
    this.llDownloadHdPhoto = llDownloadHdPhoto;
    this.llDownloadStdPic = llDownloadStdPic;
    this.tvHdPicText = tvHdPicText;
    this.tvQuestion = tvQuestion;
    this.tvStandardPicText = tvStandardPicText;
  }

  @NonNull
  public static PhotoPreviewDownloadBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoPreviewDownloadBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller receives a root with no parent and must attach it itself.
    return ViewDataBinding.<PhotoPreviewDownloadBinding>inflateInternal(inflater, R.layout.layout_photo_preview_download, null, false, component);
  }
}
