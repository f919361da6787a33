/*
 * Abstract base exposing the agree, disagree and content TextViews of dialog_protocol as final
 * fields. inflateLayout forwards the default component to inflateLayoutWithComponent, which has
 * the data binding library inflate the layout and construct the concrete subclass that supplies
 * the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public abstract class ProtocolDialogBinding extends AppDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView protocolContentText;

  protected ProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, TextView disagreeText, TextView protocolContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.disagreeText = disagreeText;
    this.protocolContentText = protocolContentText;
  }

  @NonNull
  public static ProtocolDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtocolDialogBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false: the caller is responsible for placing the returned root, for
    // example as a dialog's content.
    return ViewDataBinding.<ProtocolDialogBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }
}
