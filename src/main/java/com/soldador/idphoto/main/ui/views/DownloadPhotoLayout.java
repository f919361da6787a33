/*
 * Hosts the download options for a generated ID photo and turns a tap on any of them into a save
 * request for the host. Each option tap reports an option id to DownloadPhotoCallback and then
 * runs savePhoto. savePhoto needs a payment config, checks the storage write permission on
 * versions before Android 13, shows a loading dialog and calls onSave. init must run before any
 * tap, since it installs the callback and the permission requester that savePhoto uses. The host
 * forwards permission results through onRequestPermissionsResult and ends the loading with
 * dismissLoading.
 */
package com.soldador.idphoto.main.ui.views;

import common.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.CopyTipsDialog;
import app.dialog.LoadingDialog;
import app.databinding.PhotoPreviewDownloadBinding;
import app.oaid.AppState;

import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PaymentConfig;

/**
 * 生成的证件照下载布局
 */
public class DownloadPhotoLayout extends FrameLayout {
    private static final String TAG = DownloadPhotoLayout.class.getSimpleName();
    private final PhotoPreviewDownloadBinding binding;

    private PermissionRequester permissionHelper;

    private LoadingDialog loadingDialog;

    private DownloadPhotoCallback callback;

    private CopyTipsDialog saveDialog;

    public DownloadPhotoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PhotoPreviewDownloadBinding.inflateLayout(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void init(Activity activity, PermissionTipsView permissionTipsView, DownloadPhotoCallback callback) {
        this.callback = callback;

        bindListeners();
        requestPermission(activity, permissionTipsView);
    }

    private void bindListeners() {
        View.OnClickListener l = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The standard picture keeps 0; the ids match the values documented on
                // onOptionClick.
                int optionId = 0;

                if (view.getId() == getBinding().llDownloadHdPhoto.getId()) {
                    optionId = 1;
                } else if (view.getId() == getBinding().compositionPicLayout.getId()) {
                    optionId = 2;
                }

                if (callback != null) {
                    callback.onOptionClick(view, optionId);
                }

                // Save runs for every option, after the host has been told which one was tapped.
                savePhoto();
            }
        };

        getBinding().llDownloadStdPic.setOnClickListener(l);
        getBinding().compositionPicLayout.setOnClickListener(l);
        getBinding().llDownloadHdPhoto.setOnClickListener(l);
        getBinding().tvQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
                // The question link opens the tips dialog and reports onCancel instead of saving.
                if (callback!= null) callback.onCancel();
            }
        });
    }

    private void savePhoto() {
        PaymentConfig config = AppState.getPaymentConfig();
        // Without a loaded payment config the tap does nothing beyond onOptionClick: no dialog and
        // no onSave.
        if (config == null) {
            return;
        }

        // From Android 13 on, the save proceeds without checking WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showLoading();
            if (callback == null) {
                return;
            }

            callback.onSave();
        } else {
            boolean granted = permissionHelper.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!granted) {
                // Saving resumes in onPermissionGranted once the user allows it; a denial only
                // logs.
                permissionHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }

            showLoading();
            if (callback == null) {
                return;
            }

            callback.onSave();
        }
    }

    /**
     * 初始化存储空间权限的申请器及其回调。
     */
    private void requestPermission(final Activity activity, PermissionTipsView permissionTipsView) {
        // The requester's result callback repeats the save steps, so a grant continues the tap
        // that asked for it.
        permissionHelper = new PermissionRequester(activity, null, permissionTipsView);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.info(TAG, "onPermissionGrant()");
                showLoading();
                if (callback == null) {
                    return;
                }

                callback.onSave();
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                Logger.d(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }

            @Override
            public void onGoToSettings() {
                Logger.d(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
    }

    private void showSaveDialog() {
        saveDialog = new CopyTipsDialog(getContext(), callback);
        saveDialog.show();
    }

    /**
     * 显示Loading框
     */
    public void showLoading() {
        // Created on first use and reused, so repeated saves show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }

        loadingDialog.show();
    }

    /**
     * 隐藏Loading框
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    public void dismissSaveDialog() {
        // Calls showTips on the dialog opened by the question link; nothing happens if that dialog
        // was never opened.
        if (saveDialog != null) saveDialog.showTips();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions);
        }
    }

    public void showPicInfo(String pictureFormat, int[] outputSize) {
        String formatText = getResources().getString(R.string.standard_pic_text);
        String standardText = String.format(formatText, pictureFormat + "px");
        getBinding().tvStandardPicText.setText(standardText);

        formatText = getResources().getString(R.string.hd_pic_text);
        // outputSize holds width then height in pixels and must have at least two entries.
        int width = outputSize[0];
        int height = outputSize[1];
        if (width <= 0 || height <= 0) {
            return;
        }

        // The high-definition size is three times the output size, so 295×413 gives "885*1239px".
        // A zero or negative dimension leaves the HD text unchanged.
        String sizeText = String.format(formatText, width * 3 + "*" + height * 3 + "px");
        getBinding().tvHdPicText.setText(sizeText);
    }

    public PhotoPreviewDownloadBinding getBinding() {
        return binding;
    }

    public interface DownloadPhotoCallback {
        /**
         * 选择下载选项回调
         *
         * @param optionId 下载选项：0-标准图（默认选项），1-高清图，2-排版图
         */
        void onOptionClick(View view, int optionId);

        /**
         * 点击存在手机
         */
        void onSave();

        String getPhotoPath();

        /**
         * Optional; only the question link calls it, so hosts may leave it empty.
         */
        default void onCancel() {
        }
    }
}
