/*
 * Treats the user as logged in exactly when the stored "key_user_id" preference is a non-empty
 * string.
 */
package app.util;

import android.text.TextUtils;

import app.util2.PrefsUtil;

public class LoginChecker {

    public static boolean isLoggedIn() {
        String userId = (String) PrefsUtil.getPref("key_user_id", String.class);
        return !TextUtils.isEmpty(userId);
    }

}
