/*
 * Lets the user choose between the ali and wx payment rows and remembers the choice. Tapping
 * either row marks it selected and unselects the other. refreshPayStyles shows only the rows the
 * payment config allows and resets the choice to its default, so calling it again discards a
 * user's tap.
 */
package com.soldador.idphoto.main.ui.views;

import common.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.MemberInterestPayStyleContentBinding;
import app.oaid.AppState;

import com.soldador.idphoto.main.entity.PaymentConfig;

/**
 * 会员特权中支付方式选择View
 */
public class MemberInterestPayStyleView extends FrameLayout {
    private static final String TAG = MemberInterestPayStyleView.class.getSimpleName();
    private final MemberInterestPayStyleContentBinding binding;
    /**
     * Raw style string last passed to selectPayStyle, returned unchanged by getSelectedPayStyle.
     */
    private String selectedPayStyle;

    public MemberInterestPayStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = MemberInterestPayStyleContentBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        // Initial choice; refreshPayStyles at the end of the constructor sets it again from the
        // config.
        selectPayStyle("wx");

        bindClickListeners();
        refreshPayStyles();
    }

    private void bindClickListeners() {
        getBinding().aliPayLayout.setOnClickListener(this::onAliClick);
        getBinding().wechatPayLayout.setOnClickListener(this::onWxClick);
    }

    private void onAliClick(View v) {
        selectPayStyle("ali");
    }

    private void onWxClick(View v) {
        selectPayStyle("wx");
    }

    /**
     * 设置选中的支付选项
     * @param payStyle  选中的支付方式
     */
    private void selectPayStyle(String payStyle) {
        Logger.info(TAG, "updateSelectPayType(payType), payType = " + payStyle);
        selectedPayStyle = payStyle;
        // Only "ali" selects the ali row; any other string, including null, selects the wx row but
        // is still stored as given.
        if ("ali".equals(payStyle)) {
            getBinding().aliPayLayout.setSelected(true);
            getBinding().wechatPayLayout.setSelected(false);
        } else {
            getBinding().aliPayLayout.setSelected(false);
            getBinding().wechatPayLayout.setSelected(true);
        }
    }

    public void refreshPayStyles() {
        PaymentConfig config = AppState.getPaymentConfig();

        // With no config yet, both rows are shown.
        if (config == null) {
            getBinding().wechatPayLayout.setVisibility(VISIBLE);
            getBinding().aliPayLayout.setVisibility(VISIBLE);
        } else {
            getBinding().wechatPayLayout.setVisibility(config.isWxPayAvailable() ? VISIBLE : GONE);
            getBinding().aliPayLayout.setVisibility(config.isAliPayAvailable() ? VISIBLE : GONE);
        }

        // Defaults to wx; the choice becomes ali only when the config's available style is exactly
        // "ali", whether or not the wx row is visible.
        String payStyle = "wx";
        if (config != null) {
            String availablePayStyle = config.getAvailablePayStyle();
            if ("ali".equals(availablePayStyle)) {
                payStyle = availablePayStyle;
            }
        }

        selectPayStyle(payStyle);
    }

    public MemberInterestPayStyleContentBinding getBinding() {
        return binding;
    }

    public String getSelectedPayStyle() {
        return selectedPayStyle;
    }
}
