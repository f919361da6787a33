/*
 * Main screen. After the views are set up, it requests the OSS STS config and the payment config
 * from MainViewModel, and on every resume it asks VersionCheckViewModel for upgrade info. Each
 * payment config emission calls KeFuNavigator.navigate. Each upgrade grade emission shows, updates
 * or closes a single UpdateDialog.
 */
package com.soldador.idphoto.main.ui.activity;

import androidx.lifecycle.Observer;

import common.Logger;

import app.databinding.FrameLayoutBinding;

import dialog.UpdateDialog;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.AppVersionInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.viewmodel.MainViewModel;
import com.soldador.idphoto.main.viewmodel.VersionCheckViewModel;

import kefu.KeFuNavigator;

/**
 * 入口Activity
 */
public class MainActivity extends BaseActivity<MainViewModel, FrameLayoutBinding>
{
    private static final String TAG = "MainActivity";
    private VersionCheckViewModel versionCheckViewModel;
    private UpdateDialog updateDialog;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Logger.i(TAG, "onResume()");
        // This runs on every resume, so the check repeats each time the user returns. showDialog
        // reuses one dialog, so repeated results do not stack.
        getVersionCheckViewModel().fetchVersionUpgradeInfo();
    }

    @Override
    protected void initViews()
    {
        Logger.i(TAG, "initData()");
        getViewModel().requestOssStsConfig();
        getViewModel().requestPaymentConfig();
    }

    @Override
    protected void initData()
    {
        // 支付配置返回后跳转客服
        getViewModel().getPaymentConfigLiveData().observe(MainActivity.this, new Observer<PaymentConfig>() {
            @Override
            public void onChanged(PaymentConfig paymentConfig) {
                // The emitted config is not read. Every emission triggers navigation, including
                // the latest value that LiveData delivers again to a new observer after
                // recreation.
                KeFuNavigator.navigate(context);
            }
        });


        getVersionCheckViewModel().getUpgradeGrade().observe(MainActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String upgradeGrade)
            {
                // Only a forced or a suggested upgrade shows the dialog; any other value, null
                // included, closes it.
                if(AppVersionInfo.FORCE_UPGRADE.equals(upgradeGrade) || AppVersionInfo.TIPS_UPGRADE.equals(upgradeGrade))
                {
                    showDialog(upgradeGrade);
                }
                else
                {
                    dismissDialog();
                }
            }
        });
    }

    public VersionCheckViewModel getVersionCheckViewModel()
    {
        // Lazily created, because onResume and initData may each be the first to ask.
        if(versionCheckViewModel == null)
        {
            versionCheckViewModel = obtainViewModel(VersionCheckViewModel.class);
        }
        return versionCheckViewModel;
    }

    /**
     * Clearing the field makes the next showDialog build a new dialog for the new grade.
     */
    private void dismissDialog()
    {
        if(updateDialog != null)
        {
            updateDialog.dismiss();
            updateDialog = null;
        }
    }

    private void showDialog(String retCode)
    {
        // Only one dialog is kept. It is created once, updated later through setMessage, and shown
        // only when not already visible.
        if(updateDialog == null)
        {
            updateDialog = new UpdateDialog(context, retCode);
        }
        else
        {
            updateDialog.setMessage(retCode);
        }
        if(!updateDialog.isShowing())
        {
            updateDialog.show();
        }
    }

}
