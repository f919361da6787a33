/*
 * Builds a dialog that asks the user to grant a permission by hand, with tip text taken from
 * PermissionDescriptions and a window sized to part of the screen width. The confirm button
 * dismisses the dialog and reports onGoToSettings to the callback. The settings button dismisses
 * it and opens the app's system details screen with startActivityForResult, using the fragment
 * from setFragment if there is one, else the activity. PermissionRequester creates it, calls
 * setFragment and then show.
 */
package com.app.common.permission;

import common.Logger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velnemex.module_common.R;

import bindings.CommonManualAuthorizationDialogBinding;

import app.util2.DeviceInfo;

/**
 * 提示用户到设置界面手动打开授权弹窗
 */
public class ManualAuthDialog extends Dialog {

    private static final String TAG = "a";
    /**
     * Created in the constructor, and its root becomes the content view, so both buttons and the
     * tip text come from this one layout.
     */
    private final CommonManualAuthorizationDialogBinding binding;
    private final PermissionRequester.PermissionCallback callback;
    private final Activity activity;

    /**
     * Set after construction. When it is non-null it receives the settings screen result instead
     * of the activity, so setFragment has to run before openAppSettings to make a difference.
     */
    private Fragment fragment;

    public ManualAuthDialog(@NonNull Context context, String permission, PermissionRequester.PermissionCallback callback) {
        super(context);

        this.binding = CommonManualAuthorizationDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(this.binding.getRoot());

        // Resolved once from the given context by DeviceInfo.getActivity. openAppSettings uses it
        // for the package name and as the fallback to start the screen.
        this.activity = DeviceInfo.getActivity(context);
        this.callback = callback;

        // Tapping outside cancels the dialog without calling the callback or opening settings.
        this.setCanceledOnTouchOutside(true);

        configureWindow();
        bindClickListeners();
        // For a permission with no entry in PermissionDescriptions, both inserted strings are
        // empty.
        setTipsText(context, permission);
    }

    private void bindClickListeners() {
        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. requestPermission ignores
                // calls while the dialog is showing, so a new request from the callback is not
                // dropped.
                dismiss();

                if (callback != null) {
                    callback.onGoToSettings();
                }
            }
        });

        // 去设置
        getBinding().btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Unlike the confirm button, this path never calls the callback; it only leaves
                // the dialog and starts the settings screen.
                openAppSettings();
            }
        });
    }

    private void setTipsText(Context context, String permission) {
        String title = PermissionDescriptions.getTitle(permission);
        String msg = PermissionDescriptions.getDescription(permission);

        // The format string receives the title first and the description second.
        String content = String.format(context.getString(R.string.common_manual_auth_tips_2), title, msg);
        getBinding().tipsText.setText(content);
    }

    private void configureWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.common_bg_manual_authorization_dialog);
            // 设置窗口参数
            int screenWidth = window.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is four fifths of the display width with integer division, so a 1080 px
            // display gives 1080 * 4 / 5 = 864 px. Height follows the content.
            params.width = screenWidth * 4 / 5;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public CommonManualAuthorizationDialogBinding getBinding() {
        return binding;
    }

    /**
     * 去设置界面手动打开权限
     */
    public void openAppSettings() {
        Logger.debug(TAG, "gotoSettingPermissions().");

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
        intent.setData(uri);

        // 启动App设置界面
        if (null != fragment) {
            // The fragment path wins when both are set, so the result carrying
            // SETTING_REQUEST_CODE goes to the fragment rather than the activity.
            this.fragment.startActivityForResult(intent, PermissionRequester.SETTING_REQUEST_CODE);
        } else if (null != activity) {
            activity.startActivityForResult(intent, PermissionRequester.SETTING_REQUEST_CODE);
        } else {
            Logger.error(TAG,
                "gotoSettingPermissions(), activity and fragment is null, can not go to Setting !");
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
