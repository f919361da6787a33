/*
 * Supplies the base URL and other settings from the bundled httpConfig.properties asset.
 * getBaseUrl loads the "baseUrl" entry once and caches it, while readConfig parses the asset again
 * on every call. currentKey and the cache are shared static state that other code can switch
 * through readConfig and setBaseUrl.
 */
package app.net;

import common.Logger;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.soldador.idphoto.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ConfigHelper {

    private static final String logTag = "b";
    public static String currentKey;

    private static String cachedBaseUrl;

    public static String getBaseUrl() {
        // A null or empty cache triggers a reload, so setBaseUrl("") makes the next call go back
        // to the asset's value.
        if (TextUtils.isEmpty(cachedBaseUrl)) {
            cachedBaseUrl = loadBaseUrl();
        }
        return cachedBaseUrl;
    }

    private static String loadBaseUrl() {
        currentKey = "baseUrl";
        return readConfig("baseUrl");
    }

    /**
     * Parses the asset again and looks up the given key, returning null when the key is absent or
     * the asset failed to load.
     */
    public static String readConfig(String fileName) {
        Properties properties = loadHttpConfig();
        return properties.getProperty(fileName);
    }

    private static Properties loadHttpConfig() {
        return loadPropertiesFromAsset(MyApplication.getInstance().getApplicationContext(), "httpConfig.properties");
    }

    private static Properties loadPropertiesFromAsset(Context context, String fileName) {
        Properties properties = new Properties();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
            InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            properties.load(reader);
        } catch (IOException e) {
            Logger.e(logTag, "loadPropertiesFromAsset(context, fileName), load property file is failed! fileName = " + fileName);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return properties;
    }

    public static void setBaseUrl(String baseUrl) {
        cachedBaseUrl = baseUrl;
    }

}
