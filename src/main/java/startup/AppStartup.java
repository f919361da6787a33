package startup;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Start-up work that nothing else does: the WeChat SDK needs the app registered under its app id
 * before any pay or customer-service request is sent.
 */
public final class AppStartup {
    /**
     * The app's WeChat open-platform id (a placeholder, like the other ids in this build).
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private AppStartup() {
    }

    public static void init(Application application) {
        IWXAPI api = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }
}
