/*
 * Abstract base holding three TextView references for the dialog_upgrade_tips layout. A concrete
 * subclass fills them in its constructor, and the static inflate methods create one through the
 * data binding library.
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

public abstract class DialogUpgradeTipsBinding extends AppDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tvText;

  protected DialogUpgradeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView okText, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.okText = okText;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogUpgradeTipsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Passes the library's default DataBindingComponent, which is null unless one was set.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeTipsBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container or dialog itself. The library picks the concrete class registered for this
    // layout.
    return ViewDataBinding.<DialogUpgradeTipsBinding>inflateInternal(inflater, R.layout.dialog_upgrade_tips, null, false, component);
  }
}
