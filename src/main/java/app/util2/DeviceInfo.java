/*
 * Collects device and app facts. It finds the Activity behind a Context by walking its wrapper
 * chain, reads the Android ID with a SharedPreferences cache in front of the system setting, and
 * reads another package's version code on both old and new API levels. getAndroidId goes through
 * PrefsUtil and the application singleton.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.soldador.idphoto.MyApplication;

import common.Logger;

public class DeviceInfo {

    private static final String TAG = "";


    public static Activity getActivity(Context cont) {
        Context context = cont;
        // Each step unwraps one ContextWrapper layer through getBaseContext until an Activity
        // appears. An application or service context runs out of wrappers and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 获取android_id，标识设备的唯一ID。
     * @return android_id
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        Logger.trace("");

        // A cached value wins, so the system setting is read only when the cache holds nothing.
        // getPref returns an empty string for a missing key, which TextUtils.isEmpty treats as
        // absent.
        String androidId = (String) PrefsUtil.getPref("key_android_id", String.class);
        if (!TextUtils.isEmpty(androidId)) {
            Logger.info("getAndroidId(), 从SP缓存获取androidId = " + androidId);
            return androidId;
        }

        androidId = Settings.Secure.getString(MyApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Logger.info("getAndroidId(), androidId = " + androidId);

        // Stores whatever was read. putString with null removes the key, so a null ID is not
        // cached and the next call queries the system again.
        PrefsUtil.putPref("key_android_id", androidId, String.class);
        return androidId;
    }

    /**
     * 获取指定包名应用的版本号
     */
    public static long getVersionCode(Activity activity, String packageName) {
        // -1 is returned when the package is not installed or no package info comes back.
        long appVersionCode = -1;
        try {
            PackageInfo packInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (packInfo != null) {
                // API 28 added getLongVersionCode, which also carries the major version in its
                // high 32 bits. Older releases only have the int field.
                if (Build.VERSION.SDK_INT >= 28) {
                    appVersionCode = packInfo.getLongVersionCode();
                } else {
                    appVersionCode = packInfo.versionCode;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(TAG, "getVersionCode(), 获取APP版本号失败! packageName =" + packageName + "" + e.getMessage());
        }
        Logger.debug(TAG, "getVersionCode(), 获取应用市场版本号：packageName =" + packageName + ", versionCode：" + appVersionCode);
        return appVersionCode;
    }



}
