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

/**
 * Twelve views of the member pay screen. All are assigned once in the constructor and are non-null
 * afterwards.
 */
public abstract class MemberPayBinding extends AppDataBinding {
  @NonNull
  public final BreathingButton breathingButton;

  @NonNull
  public final Button callPayButton;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivTitleImage;

  /**
   * Holds a TextView despite the iv prefix, unlike ivTitleImage just above.
   */
  @NonNull
  public final TextView ivTitle;

  /**
   * Typed as CountdownView, not ImageView, despite the iv prefix.
   */
  @NonNull
  public final CountdownView ivVipCountDown;

  @NonNull
  public final TextView promoPriceText;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvOverWeekDiscount;

  @NonNull
  public final TextView tvUseImmediatelly;

  @NonNull
  public final MemberInterestPayStyleView vTopFivePromo;

  /**
   * Argument order must match the subclass that calls this constructor. Several parameters share a
   * type, so a swap would still compile.
   */
  protected MemberPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreathingButton breathingButton, Button callPayButton, ImageView crownImage,
      ImageView ivCloseIcon, ImageView ivTitleImage, TextView ivTitle, CountdownView ivVipCountDown,
      TextView promoPriceText, TextView tvOrgPrice, TextView tvOverWeekDiscount,
      TextView tvUseImmediatelly, MemberInterestPayStyleView vTopFivePromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathingButton = breathingButton;
    this.callPayButton = callPayButton;
    this.crownImage = crownImage;
    this.ivCloseIcon = ivCloseIcon;
    this.ivTitleImage = ivTitleImage;
    this.ivTitle = ivTitle;
    this.ivVipCountDown = ivVipCountDown;
    this.promoPriceText = promoPriceText;
    this.tvOrgPrice = tvOrgPrice;
    this.tvOverWeekDiscount = tvOverWeekDiscount;
    this.tvUseImmediatelly = tvUseImmediatelly;
    this.vTopFivePromo = vTopFivePromo;
  }
}
