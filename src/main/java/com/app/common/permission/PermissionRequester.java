/*
 * Requests one runtime permission at a time for an activity or a fragment and reports the outcome
 * through a PermissionCallback set by setCallback. requestPermission either shows ManualAuthDialog
 * at once, or starts the system request and posts a delayed task that shows PermissionTipsView.
 * The host has to forward results to onRequestPermissionsResult, which cancels that task, hides
 * the tips and then reports a grant, reports a denial or shows the dialog. The handler, the
 * runnable and the dialog field are shared by these two calls, and the tips task runs on the main
 * looper.
 */
package com.app.common.permission;

import common.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * 权限请求器
 */
public class PermissionRequester {

    private static final String TAG = "c";
    /**
     * Public so ManualAuthDialog can pass it when it starts the settings screen. It differs from
     * REQUEST_PERMISSION_CODE, so the two results can be told apart.
     */
    public static final int SETTING_REQUEST_CODE = 10000;  // 打开"Settings"设置界面的请求code
    /**
     * Any other request code that reaches onRequestPermissionsResult falls through the switch
     * after the tips are hidden.
     */
    private static final int REQUEST_PERMISSION_CODE = 1000;

    private final Activity activity;
    private final Fragment fragment;
    private final PermissionTipsView tipsView;

    private final Handler handler;
    /**
     * A single reusable instance, so removeCallbacks with it cancels a pending show. Each request
     * overwrites its permission before posting it again.
     */
    private final ShowTipsRunnable showTipsRunnable;

    /**
     * Kept so requestPermission can check whether a dialog is still showing. Every call to
     * showManualAuthDialog replaces it with a new dialog.
     */
    private ManualAuthDialog manualAuthDialog;
    /**
     * The dialog captures this value when it is built, so calling setCallback afterwards does not
     * change that dialog's callback.
     */
    private PermissionCallback callback;

    public PermissionRequester(Activity activity, Fragment fragment, PermissionTipsView tipsView) {
        this.handler = new Handler(Looper.getMainLooper());
        this.showTipsRunnable = new ShowTipsRunnable();
        this.activity = activity;
        this.fragment = fragment;
        this.tipsView = tipsView;
    }

    /**
     * 显示授权提示，用于 "showTipsRunnable" 回调
     */
    static void showTipsFromRunnable(PermissionRequester requester, String permission, boolean isVisible) {
        requester.updateTips(permission, isVisible);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * 更新授权提示
     */
    private void updateTips(String permission, boolean isVisible) {
        if (tipsView != null) {
            tipsView.showTips(permission, isVisible);
        }
    }

    /**
     * 显示手动授权弹窗
     */
    private void showManualAuthDialog(String permission) {
        // 弹出提示，手动引导用户授权
        this.manualAuthDialog = new ManualAuthDialog(activity, permission, callback);
        this.manualAuthDialog.setFragment(fragment);
        this.manualAuthDialog.show();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions) {
        Logger.debug(TAG, "handleRequestPermissionsResult(requestCode,permissions), 处理授权结果， permissions：" + Arrays.toString(permissions));

        // 移除发送提示提示的任务
        removeShowTipsCallbacks();

        // 关闭提示显示
        updateTips("", false);

        switch (requestCode) {

            case REQUEST_PERMISSION_CODE:
                // An empty array still produces exactly one onPermissionDenied call, with an empty
                // string as the permission.
                if (permissions.length == 0) {
                    // 授权请求被打断
                    if (callback != null) {
                        callback.onPermissionDenied("");
                    }
                    return;
                }

                // Only the first entry is read, because requestPermission always asks for a
                // single permission.
                String permission = permissions[0];

                // This is read after the result arrives. When it is false and the permission is
                // still not granted, the code takes it as "don't ask again" and opens the manual
                // dialog instead of calling onPermissionDenied.
                final boolean shouldShow =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                Logger.info(TAG, "handleRequestPermissionsResult(permission)---> shouldShow = " + shouldShow);

                if (isPermissionGranted(permission)) {
                    if (callback != null) {
                        callback.onPermissionGranted(permission);
                    }
                } else {
                    if (!shouldShow) {
                        // 检测到 授权拒绝 & 勾选了“不再询问”
                        Logger.info(TAG, "handleRequestPermissionsResult(permission), 用户勾选了“禁止后不再询问”选项。");

                        showManualAuthDialog(permission);
                    } else {
                        // 授权被拒绝, 当没有勾选"不再询问"
                        if (callback != null) {
                            callback.onPermissionDenied(permission);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 检测当前相机权限是否授予
     */
    public boolean isCameraPermissionGranted() {
        return isPermissionGranted(Manifest.permission.CAMERA);
    }

    /**
     * 检测当前权限，是否授予
     */
    public boolean isPermissionGranted(String permission) {
        boolean isGranted = ContextCompat.checkSelfPermission(activity,
            permission) == PackageManager.PERMISSION_GRANTED;
        Logger.info(getTag(), "isGrantedCameraPermission(permission), " + permission + " 是否有权限：" + isGranted);
        return isGranted;
    }

    /**
     * 移除"显示提示界面"runnable任务
     */
    public void removeShowTipsCallbacks() {
        Logger.debug(TAG, "removeShowTipsRunnable()");
        handler.removeCallbacks(showTipsRunnable);
    }

    public void requestPermission(String permission) {
        Logger.debug(TAG,
            "requestPermission(permission), 请求授权：" + permission);
        // 手动授权弹窗正在显示时，返回不处理
        if (manualAuthDialog != null && manualAuthDialog.isShowing()) {

            Logger.info(TAG,
                "requestPermission(permission), 已弹出授权提示框。");
            // Returning here sends no callback, so the caller is not told that this request was
            // ignored.
            return;
        }

        // 是否拒绝授权
        final boolean shouldShow =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        Logger.info(TAG, "requestPermission(permission)---> shouldShow = " + shouldShow);

        // When the rationale flag is already true before asking, the system request is skipped and
        // the manual dialog opens at once.
        if (shouldShow) {
            // 用户已经拒绝过授权
            Logger.info(TAG, "requestPermission(permission), 用户已经拒绝过授权了。");
            showManualAuthDialog(permission);
        } else {
            // 发送显示提示
            this.showTipsRunnable.setPermission(permission);
            // The tips appear only if no result arrives within 400 ms, because
            // onRequestPermissionsResult removes this pending task. Setting the permission just
            // above makes the tips show the permission being requested.
            handler.postDelayed(showTipsRunnable, 400);

            // 申请相关授权
            String[] permissions = { permission };
            // Using the fragment when present sends the result to the fragment's
            // onRequestPermissionsResult, which still has to pass it on to this class.
            if (null != fragment) {
                fragment.requestPermissions(permissions, REQUEST_PERMISSION_CODE);
            } else {
                activity.requestPermissions(permissions, REQUEST_PERMISSION_CODE);
            }
        }
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * 授权状态回调
     */
    public interface PermissionCallback {

        /**
         * 授权成功
         */
        void onPermissionGranted(String... permissions);

        /**
         * 授权失败
         */
        void onPermissionDenied(String... permissions);

        /**
         * 手动到设置界面授权
         */
        void onGoToSettings();
    }

    /**
     * An inner class, so it can pass its outer requester to showTipsFromRunnable. It only ever
     * makes the tips visible; hiding them happens in onRequestPermissionsResult.
     */
    private class ShowTipsRunnable implements Runnable {

        private String permission;

        public void setPermission(String permission) {
            this.permission = permission;
        }

        @Override
        public void run() {
            Logger.debug(PermissionRequester.getTag(), "ShowTipsRunnable.run(), 显示授权提示");
            showTipsFromRunnable(PermissionRequester.this, this.permission, true);
        }
    }

}
