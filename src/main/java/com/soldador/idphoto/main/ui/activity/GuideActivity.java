/*
 * Asks for camera permission and opens MainActivity, finishing itself, once that permission is
 * held. A tap on takePhotoText requests CAMERA if it is missing, or navigates straight away if
 * granted. A grant reported through PermissionRequester's callback also navigates.
 * permissionHelper is created in initViews and is used by both the click listener and
 * onRequestPermissionsResult.
 */
package com.soldador.idphoto.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import common.Logger;

import app.databinding.AbstractPermissionTipsBinding;

import com.app.common.permission.PermissionRequester;
import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.viewmodel.MainViewModel;

/**
 * 权限引导页（获得相机权限后进入主页）
 */
public class GuideActivity extends BaseActivity<MainViewModel, AbstractPermissionTipsBinding>
{
    private static final String TAG = "GuideActivity";
    private PermissionRequester permissionHelper;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_guide;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes only requestCode and permissions to permissionHelper, not grantResults.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    protected void initViews()
    {
        getBinding().titleView.setTitleText("拍证件照");
        getBinding().titleView.setBackVisibility(false);
        // 初始化权限界面
        initPermission(activity, null, getBinding().permissionView);

        getBinding().takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!permissionHelper.isPermissionGranted(Manifest.permission.CAMERA))
                {
                    permissionHelper.requestPermission(Manifest.permission.CAMERA);
                }
                else
                {
                    navigateToMain();
                }
            }
        });
    }

    @Override
    protected void initData() {}

    private void navigateToMain()
    {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes this screen off the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    public void initPermission(Activity activity, Fragment fragment, PermissionTipsView permissionView)
    {
        permissionHelper = new PermissionRequester(activity, fragment, permissionView);
        permissionHelper.setCallback(new PermissionRequester.PermissionCallback() {
            @Override
            public void onPermissionGranted(String... permissions) {
                Logger.i(TAG, "onPermissionGrant()");
                // Only the first permission in the reported list is checked.
                if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    navigateToMain();
                }
            }

            @Override
            public void onPermissionDenied(String... permissions) {
                Logger.e(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }

            // Neither denial nor the settings case changes the screen. The user can tap again to
            // retry.
            @Override
            public void onGoToSettings() {
                Logger.e(TAG, "onPermissionDenied(), 用户拒绝授权！");
            }
        });
    }
}
