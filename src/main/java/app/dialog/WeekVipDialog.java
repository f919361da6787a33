/*
 * A bottom sheet offering a weekly membership, with a discount countdown, a sale price and a
 * struck-through original price, a pay-style selector, a user-protocol link and a pay button.
 * onCreate starts the countdown from the config's discount timeout, or 30 minutes when there is
 * none, then wires the clicks and fills the prices. A pay tap disables the pay button and hands
 * the selected style and the fixed type "3" to the PayCallback. The caller turns the button back
 * on with setPayEnabled.
 */
package app.dialog;

import common.Logger;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.base.BaseBindingBottomDialog;
import app.databinding.MemberPayBinding;
import app.oaid.AppState;
import app.util.WebViewLauncher;
import app.util2.FormatUtil;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

public class WeekVipDialog extends BaseBindingBottomDialog<MemberPayBinding> {

    private final MulPriceConfigInfo priceInfo;
    private PayCallback callback;

    public WeekVipDialog(Context context, MulPriceConfigInfo priceInfo) {
        super(context);
        this.priceInfo = priceInfo;
    }

    private void bindClicks() {
        getBinding().userProtocolButton.setOnClickListener(this::onProtocolClick);
        getBinding().breathingButton.setOnClickListener(this::onPayClick);
        getBinding().closeIcon.setOnClickListener(this::onCloseClick);
    }

    private void onProtocolClick(View view) {
        String name = getContext().getResources().getString(R.string.text_user_protocol);
        WebViewLauncher.openWebView(view.getContext(), name, "https://photo-app.example/static/android-service.html");
    }

    private void onPayClick(View view) {
        String payStyle = getBinding().payStyleView.getSelectedPayStyle();
        // Any style other than "ali" is logged under the second name. This only affects the log
        // text.
        String payName = "ali".equals(payStyle) ? "支付宝支付" : "微信支付";
        Logger.info(TAG, "onClick(view)，开通周会员，使用" + payName + "进行付款。");
        // Disabled before the callback to block repeated taps. It stays disabled, even with no
        // callback set, until setPayEnabled(true).
        getBinding().breathingButton.setClickable(false);
        if (callback != null) {
            callback.onPay(payStyle, "3");
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * With no price info, all three price views are hidden. Otherwise they are shown, with the
     * sale price as given and the original price prefixed with "￥" and struck through.
     */
    private void bindPrice() {
        if (priceInfo == null) {
            getBinding().vipPriceUnitText.setVisibility(View.GONE);
            getBinding().vipPriceText.setVisibility(View.GONE);
            getBinding().originPriceText.setVisibility(View.GONE);
            return;
        }
        getBinding().vipPriceUnitText.setVisibility(View.VISIBLE);
        getBinding().vipPriceText.setVisibility(View.VISIBLE);
        getBinding().originPriceText.setVisibility(View.VISIBLE);

        String salePriceText = FormatUtil.formatValue(priceInfo.getPrice());
        getBinding().vipPriceText.setText(salePriceText);

        String priceText = "￥" + FormatUtil.formatValue(priceInfo.getShowprice());
        getBinding().originPriceText.setText(priceText);
        // OR-ing the flag adds the strike-through while keeping the paint flags already set.
        getBinding().originPriceText.setPaintFlags(getBinding().originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_week_vip;
    }

    /**
     * Restores or blocks the pay button that onPayClick disabled.
     */
    public void setPayEnabled(boolean enabled) {
        getBinding().breathingButton.setClickable(enabled);
    }

    public void setPayCallback(PayCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentConfig config = AppState.getPaymentConfig();
        PaymentConfig.OtherJson otherJson = config != null ? config.getOtherJson() : null;
        // Uses 1800000 ms, which is 30 minutes, when either the payment config or its other JSON
        // block is missing.
        long time = otherJson != null ? otherJson.getDiscountsTimeout() : 1800000L;

        getBinding().remainTimeCountdown.setDuration(time);
        getBinding().remainTimeCountdown.startCountdown();

        bindClicks();
        bindPrice();

        getBinding().payStyleView.refreshPayStyles();
    }

    public interface PayCallback {
        void onPay(String payStyle, String payType);
    }

}
