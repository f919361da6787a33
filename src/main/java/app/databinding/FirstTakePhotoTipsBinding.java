/*
 * Abstract base for the dialog_first_take_photo_tips layout, holding one TextView, tvIknown.
 * inflateLayout passes the default component to inflateLayoutWithComponent, which has the data
 * binding library inflate the layout and build the concrete subclass that supplies the view.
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

public abstract class FirstTakePhotoTipsBinding extends AppDataBinding {
  @NonNull
  public final TextView tvIknown;

  protected FirstTakePhotoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIknown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIknown = tvIknown;
  }

  @NonNull
  public static FirstTakePhotoTipsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstTakePhotoTipsBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root (null parent, no attach), so the caller must place it, for example
    // as a dialog's content view.
    return ViewDataBinding.<FirstTakePhotoTipsBinding>inflateInternal(inflater, R.layout.dialog_first_take_photo_tips, null, false, component);
  }
}
