package viewmodel;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.net.ConfigHelper;
import app.oaid.AppState;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the repositories: API proxies from one Retrofit on ConfigHelper's base URL (built again
 * when that URL changes), and the query parameters every endpoint shares.
 */
public class WebViewModel {
    private static Retrofit retrofit;

    protected final String tag = getClass().getSimpleName();

    private static synchronized Retrofit getRetrofit() {
        String baseUrl = ConfigHelper.getBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Answers are handed to the callbacks on the main thread, as Retrofit does on a device.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public <A> A getApi(Class<A> api) {
        return getRetrofit().create(api);
    }

    /**
     * appid, userid and the device's OAID (the api token), read from AppState at call time.
     */
    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", AppState.getAppId());
        params.put("userid", AppState.getUserId());
        String token = AppState.getApiToken();
        if (token != null) {
            params.put("oaid", token);
        }
        return params;
    }
}
