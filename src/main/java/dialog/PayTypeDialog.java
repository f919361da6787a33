/*
 * Shows a bottom sheet offering the pay types that the stored payment config allows, and reports
 * the chosen one, "wx" or "ali", to the listener once. After a choice, taps are ignored until the
 * caller calls setSelectEnable(true); nothing in this class turns it back on.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PaymentConfig;

import app.databinding.SelectPayStyleBinding;
import app.oaid.AppState;

/**
 * 选择支付方式：微信（"wx"）或支付宝（"ali"），按支付配置显示可用的方式
 */
public class PayTypeDialog extends Dialog {
    private final OnPayTypeSelectListener listener;
    private final SelectPayStyleBinding binding;
    private boolean selectEnable = true;

    public PayTypeDialog(@NonNull Context context, OnPayTypeSelectListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
        // Inflated in the constructor, so the binding exists before onCreate sets it as the
        // content.
        binding = SelectPayStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and as tall as the content, anchored at the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        PaymentConfig config = AppState.getPaymentConfig();
        // Without a config both ways show; with one, each way is shown only when the config marks
        // it available.
        binding.wechatPayLayout.setVisibility(config == null || config.isWxPayAvailable() ? View.VISIBLE : View.GONE);
        binding.aliPayLayout.setVisibility(config == null || config.isAliPayAvailable() ? View.VISIBLE : View.GONE);
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.wechatPayLayout.setOnClickListener(v -> select("wx"));
        binding.aliPayLayout.setOnClickListener(v -> select("ali"));
    }

    /**
     * A chosen type blocks further choices until the order has an answer.
     */
    private void select(String payType) {
        if (!selectEnable || listener == null) {
            return;
        }
        // Disabled before the listener runs, so a second tap made while the listener works is
        // dropped; a null listener leaves selection enabled.
        setSelectEnable(false);
        listener.onPayTypeSelected(payType);
    }

    public void setSelectEnable(boolean enable) {
        selectEnable = enable;
    }

    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(String payType);
    }
}
