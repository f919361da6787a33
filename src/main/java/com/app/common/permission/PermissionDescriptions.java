/*
 * Holds two static tables that map Android permission names to Chinese titles and descriptions,
 * filled once by the static initializer. They supply the text of the tips view and of the manual
 * grant dialog, and lookups return an empty string instead of null for unknown permissions.
 */
package com.app.common.permission;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限描述信息
 */
class PermissionDescriptions {

    private static Map<String, String> titles = new HashMap<>();
    private static Map<String, String> descriptions = new HashMap<>();

    static {
        // 初始化 titles
        initTitles();
        // 初始化 descriptions
        initDescriptions();
    }

    /**
     * 获取权限说明信息
     */
    public static String getDescription(String permission) {
        if (descriptions == null) {
            descriptions = new HashMap<>();
            initTitles();
        }

        String desc = descriptions.get(permission);
        // A missing key, a null permission or an empty stored text all give "", so callers can
        // pass the result straight to String.format.
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    /**
     * 获取权限名称信息
     */
    public static String getTitle(String permission) {
        if (titles == null) {
            titles = new HashMap<>();
            initTitles();
        }
        String title = titles.get(permission);
        return TextUtils.isEmpty(title) ? "" : title;
    }

    // 初始化 权限 - 权限描述 数据
    private static void initDescriptions() {
        descriptions.put(Manifest.permission.CAMERA, "使用相机功能来进行图像预览和拍摄照片制作证件照");

        descriptions.put(Manifest.permission.READ_EXTERNAL_STORAGE, "从您的手机中读取照片，用来制作证件照");
        // READ_MEDIA_IMAGES is added only on Android 13 (TIRAMISU) or later, so on older devices a
        // lookup for it returns "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            descriptions.put(Manifest.permission.READ_MEDIA_IMAGES, "从您的手机中读取照片，用来制作证件照");
        }

        descriptions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "把制作好的证件照保存到您的手机中");
    }

    // 初始化 权限 - 权限名称 数据
    private static void initTitles() {
        titles.put(Manifest.permission.CAMERA, "相机权限");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            titles.put(Manifest.permission.READ_MEDIA_IMAGES, "相册权限");
        }
        // Both image-reading permissions share one title, so the tips read the same whichever one
        // is requested.
        titles.put(Manifest.permission.READ_EXTERNAL_STORAGE, "相册权限");

        titles.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限");
    }

}
