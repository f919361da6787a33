/*
 * Static helpers around one private SharedPreferences file that stores error logs as string
 * entries under caller-chosen keys; the crash handler uses the crash time as the key.
 */
package com.soldador.idphoto.base.log;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldador.idphoto.MyApplication;

import java.util.Map;

public class LogSpUtils {

    public static void clear() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The file name is the package name plus a fixed suffix; MyApplication.getInstance must
     * already be set, otherwise this throws a NullPointerException.
     */
    public static SharedPreferences getSharedPreferences() {
        Context context = MyApplication.getInstance().getApplicationContext();
        return context.getSharedPreferences(context.getPackageName() + "_sp_error_log", Context.MODE_PRIVATE);
    }

    public static Map<String, ?> loadAllCustomData() {

        return getSharedPreferences().getAll();
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(key);
        editor.apply();
    }

    public static void save(String key, String content) {

        SharedPreferences.Editor editor = getSharedPreferences().edit();
        try {
            editor.putString(key, content);
            // commit writes synchronously, so the entry is stored before the crash handler passes
            // control on; clear and remove use apply, which writes in the background.
            editor.commit();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
