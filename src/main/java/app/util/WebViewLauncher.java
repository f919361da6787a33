/*
 * Opens WebViewActivity from the Activity resolved from the given context, passing the title and
 * URL as "key_title" and "key_url" extras.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soldador.idphoto.main.ui.activity.WebViewActivity;

import app.util2.DeviceInfo;

public class WebViewLauncher {

    public static void openWebView(Context context, String title, String url) {
        Activity activity = DeviceInfo.getActivity(context);
        // When no Activity can be resolved, the call silently does nothing.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        activity.startActivity(intent);
    }

}
