/*
 * Reads and writes typed values in a single private SharedPreferences file named after the
 * package. Both methods dispatch on the Class argument. getPref returns a boxed value with a 0,
 * false or empty-string default for a missing key, and null for any other type. putPref takes
 * every value as a String, parses it into the requested type and then applies the edit.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldador.idphoto.MyApplication;

public class PrefsUtil {

    /**
     * 获取配置数据
     * @param key 键
     * @param type 数据类型
     * @return 配置数据
     */
    public static Object getPref(String key, Class<?> type) {
        Object value = null;

        SharedPreferences prefs = getPrefs();
        try {
            // Character is stored and read as a String, so a Character.class caller gets a String
            // back.
            if (String.class == type || Character.class == type) {
                value = prefs.getString(key, "");
            } else if (int.class == type || Integer.class == type) {
                // A key stored under a different type makes these getters throw
                // ClassCastException, which the NumberFormatException catch does not intercept.
                value = prefs.getInt(key, 0);
            } else if (boolean.class == type || Boolean.class == type) {
                value = prefs.getBoolean(key, false);
            } else if (Long.class == type || long.class == type) {
                value = prefs.getLong(key, 0);
            } else if (Float.class == type || float.class == type) {
                value = prefs.getFloat(key, 0);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 获取配置文件操作对象
     *
     * @return SharedPreferences对象
     */
    public static SharedPreferences getPrefs() {
        Context context = MyApplication.getInstance().getApplicationContext();
        // The file name is the package name plus a fixed suffix. Changing the suffix points every
        // caller at a new, empty file.
        return context.getSharedPreferences(context.getPackageName() + "_prefrences", Context.MODE_PRIVATE);
    }


    /**
     * 写入配置数据
     *
     * @param key   键
     * @param value 值
     * @param type  值类型
     */
    public static void putPref(String key, String value, Class<?> type) {
        SharedPreferences.Editor editor = getPrefs().edit();
        try {
            if (String.class == type || Character.class == type) {
                editor.putString(key, (String) value);
            } else if (int.class == type || Integer.class == type) {
                // A value that does not parse throws NumberFormatException before apply, so
                // nothing is written for that call.
                editor.putInt(key, Integer.parseInt(value));
            } else if (boolean.class == type || Boolean.class == type) {
                // parseBoolean never throws. Anything other than "true", ignoring case, stores
                // false.
                editor.putBoolean(key, Boolean.parseBoolean(value));
            } else if (Long.class == type || long.class == type) {
                editor.putLong(key, Long.parseLong(value));
            } else if (Float.class == type || float.class == type) {
                editor.putFloat(key, Float.parseFloat(value));
            }
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // later getPref sees the new value immediately.
            editor.apply();

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


}
