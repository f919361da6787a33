/*
 * Requests the camera permission through HomeFragment's permission helper whenever the dialog it
 * is attached to closes, and only logs when the helper has not been created yet.
 */
package com.soldador.idphoto.main.ui.fragment;

import common.Logger;

import android.Manifest;
import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

    final HomeFragment fragment;

    DismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (HomeFragment.getPermissionHelper(fragment) != null) {
            HomeFragment.getPermissionHelper(fragment).requestPermission(Manifest.permission.CAMERA);

        } else {
            Logger.warn(fragment.tag, "onDismiss()， permissionHelper == null ");
        }
    }
}
