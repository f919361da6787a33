/*
 * Login screen that requires a ticked protocol checkbox before calling
 * UserViewModel.queryMemberCard, with a loading dialog shown meanwhile. The result arrives through
 * the member query LiveData observed in initData. The dialog is dismissed on every result. Only a
 * true result returns RESULT_OK with a login_state extra and closes the screen.
 */
package com.soldador.idphoto.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import common.DensityUtil;

import app.databinding.AbstractLoginBinding;

import app.util2.ToastUtil;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.viewmodel.UserViewModel;

import app.dialog.LoadingDialog;
import app.dialog.PrivacyProtocolDialog;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<UserViewModel, AbstractLoginBinding>
{
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews()
    {
        SpannableString privacyString = PrivacyProtocolDialog.privacyLink();
        SpannableString protocolString = PrivacyProtocolDialog.userAgreementLink();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意");
        builder.append(privacyString);
        builder.append("和");
        builder.append(protocolString);
        // Without LinkMovementMethod, the clickable link spans in the tips text would not respond
        // to taps.
        binding.protocolTipsText.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().protocolTipsText.setText(builder);

        loadingDialog = new LoadingDialog(context, "正在登录...");
        getBinding().loginButton.setOnClickListener(v -> onAgreeClick(v));
        initCheckbox();
        // Tapping anywhere on the tips text also toggles the checkbox.
        getBinding().protocolTipsText.setOnClickListener(v -> onCheckboxClick(v));
    }

    @Override
    protected void initData()
    {
        // 监听登录结果
        getViewModel().getMemberQueryState().observe(this, v -> handleLoginResult(v));
    }

    private void initCheckbox()
    {
        // 调整勾选框图标大小
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.selector_icon_checkbox_circle);
        int dimen = DensityUtil.toPx(12f);
        if (drawable != null)
        {
            // The bounds give the icon a square side of DensityUtil.toPx(12f). If the drawable is
            // missing, null is passed on and the checkbox shows no icon.
            drawable.setBounds(0, 0, dimen, dimen);
        }
        getBinding().agreeProtocolCheckBox.setButtonDrawable(drawable);
    }

    private void onAgreeClick(View v)
    {
        if(!getBinding().agreeProtocolCheckBox.isChecked())
        {
            ToastUtil.showToast("请您阅读并同意《隐私协议》和《用户协议》！");
            return;
        }

        // The dialog stays up until handleLoginResult dismisses it.
        loadingDialog.show();
        // 登录
        getViewModel().queryMemberCard();
    }

    private void onCheckboxClick(View v)
    {
        getBinding().agreeProtocolCheckBox.setChecked(!getBinding().agreeProtocolCheckBox.isChecked());
    }

    private void handleLoginResult(Boolean result)
    {
        if(loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
        // Boolean.TRUE.equals handles null and false the same way. The dialog closes and the user
        // stays here to try again.
        if(Boolean.TRUE.equals(result))
        {
            Intent intent = new Intent();
            intent.putExtra("login_state", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
