/*
 * Abstract base that exposes six views of the layout_photo_preview_export_photo layout as final
 * public fields, filled once by a subclass constructor. Callers create an instance through
 * inflateLayout, which goes through inflateLayoutWithComponent to the data binding library. The
 * library constructs the concrete subclass, and that subclass supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

public abstract class ExportPhotoBinding extends AppDataBinding {
  @NonNull
  public final TextView exportButton;

  @NonNull
  public final LinearLayout llAcceptRateContainer;

  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final RecyclerView rvBgColors;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvMostSelectTip;

  /**
   * Three parameters are TextViews, so passing them in the wrong order still compiles but wires
   * the wrong view; the subclass must keep this order.
   */
  protected ExportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exportButton, LinearLayout llAcceptRateContainer, RelativeLayout llBottomContainer,
      RecyclerView rvBgColors, TextView tvBuyTips, TextView tvMostSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportButton = exportButton;
    this.llAcceptRateContainer = llAcceptRateContainer;
    this.llBottomContainer = llBottomContainer;
    this.rvBgColors = rvBgColors;
    this.tvBuyTips = tvBuyTips;
    this.tvMostSelectTip = tvMostSelectTip;
  }

  @NonNull
  public static ExportPhotoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExportPhotoBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is detached. The layout_ attributes
    // on its root view are not turned into LayoutParams until the caller places it.
    return ViewDataBinding.<ExportPhotoBinding>inflateInternal(inflater, R.layout.layout_photo_preview_export_photo, null, false, component);
  }
}
