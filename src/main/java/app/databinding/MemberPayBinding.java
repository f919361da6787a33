/*
 * Abstract base holding twelve final view references, including custom BreathingButton,
 * CountdownView and MemberInterestPayStyleView widgets, for a subclass to supply at construction.
 * It declares no inflate methods, so instances are built only through a subclass constructor,
 * after which the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.BreathingButton;
import com.soldador.idphoto.main.ui.views.CountdownView;
import com.soldador.idphoto.main.ui.views.MemberInterestPayStyleView;

public abstract class MemberPayBinding extends AppDataBinding {
  @NonNull
  public final BreathingButton breathingButton;

  @NonNull
  public final Button userProtocolButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView discountsTipsIcon;

  @NonNull
  public final ImageView discountsFlagIcon;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final CountdownView remainTimeCountdown;

  @NonNull
  public final TextView remainTimeText;

  @NonNull
  public final TextView sevenDayVipText;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView vipPriceUnitText;

  @NonNull
  public final MemberInterestPayStyleView payStyleView;

  /**
   * Parameter order matches field order. With five TextViews and three ImageViews among them, a
   * swapped argument still compiles but points a field at the wrong view, so callers must keep
   * this order exactly.
   */
  protected MemberPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathingButton breathingButton, Button userProtocolButton, ImageView closeIcon,
      ImageView discountsTipsIcon, ImageView discountsFlagIcon, TextView originPriceText, CountdownView remainTimeCountdown,
      TextView remainTimeText, TextView sevenDayVipText, TextView vipPriceText,
      TextView vipPriceUnitText, MemberInterestPayStyleView payStyleView) {
    // Forwards the component, root view and local field count unchanged to the base class before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.breathingButton = breathingButton;
    this.userProtocolButton = userProtocolButton;
    this.closeIcon = closeIcon;
    this.discountsTipsIcon = discountsTipsIcon;
    this.discountsFlagIcon = discountsFlagIcon;
    this.originPriceText = originPriceText;
    this.remainTimeCountdown = remainTimeCountdown;
    this.remainTimeText = remainTimeText;
    this.sevenDayVipText = sevenDayVipText;
    this.vipPriceText = vipPriceText;
    this.vipPriceUnitText = vipPriceUnitText;
    this.payStyleView = payStyleView;
  }
}
