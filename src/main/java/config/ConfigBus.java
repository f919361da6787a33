/*
 * Keeps one process-wide Aliyun OSS client built lazily from the latest STS credentials and sends
 * file uploads through it. updateConfig stores new credentials and drops the cached client.
 * getClient rebuilds the client on the next use once an endpoint and an access key id are present,
 * and both init and upload go through it. updateConfig and getClient lock the same instance, so
 * swapping credentials and building a client cannot interleave.
 */
package config;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.main.entity.OssStsConfig;

import common.Logger;

/**
 * Holds the Aliyun OSS client built from the STS credentials the backend hands out, and uploads
 * the photos through it.
 */
public final class ConfigBus {
    private static final String TAG = "ConfigBus";
    /**
     * The single instance, created eagerly when the class loads.
     */
    private static final ConfigBus INSTANCE = new ConfigBus();

    private OssStsConfig config;
    private OSS client;

    private ConfigBus() {
    }

    public static ConfigBus getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the new credentials; the client is built again from them.
     */
    public synchronized void updateConfig(OssStsConfig config) {
        this.config = config;
        // Dropping the client makes the next getClient build a new one with the new token; without
        // this, the old credentials would stay in use.
        this.client = null;
    }

    /**
     * Builds the client from the credentials and tells the listener whether that worked.
     */
    public void init(OssStsConfig config, UploadListener listener) {
        updateConfig(config);
        if (getClient() == null) {
            // The code -1 is reported for every failure cause alike: null config, an empty
            // endpoint or key id, or an exception while building.
            listener.onInitFailed(-1);
        } else {
            listener.onInitSuccess();
        }
    }

    private synchronized OSS getClient() {
        // Builds only when no client is cached and both the endpoint and the access key id are
        // non-empty; otherwise it returns the cached value, which may be null, and a later call
        // tries again. The secret and the token are not checked.
        if (client == null && config != null && !TextUtils.isEmpty(config.getEndpoint())
                && !TextUtils.isEmpty(config.getAccesskeyid())) {
            try {
                OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                        config.getAccesskeyid(), config.getAccesskeysecret(), config.getSecuritytoken());
                ClientConfiguration configuration = new ClientConfiguration();
                // Automatic retries are turned off, so a failed request reports its failure at
                // once.
                configuration.setMaxErrorRetry(0);
                client = new OSSClient(MyApplication.getInstance(), config.getEndpoint(), credentials, configuration);
            } catch (RuntimeException e) {
                // The exception is logged and swallowed; client stays null and the caller sees a
                // null return.
                Logger.error(TAG, "getClient(), " + e);
            }
        }
        return client;
    }

    /**
     * Puts the local file under objectName into the configured bucket.
     */
    public void upload(String objectName, String path,
                       OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OSS oss = getClient();
        // The request is built before the null check so the failure callback can receive it; the
        // bucket is null when no config has been set.
        PutObjectRequest request = new PutObjectRequest(config == null ? null : config.getBucket(), objectName, path);
        if (oss == null) {
            // Without a client, the callback fails right away on the caller's thread with a null
            // service exception instead of going through asyncPutObject.
            callback.onFailure(request, new ClientException("OSS client is not configured"), null);
            return;
        }
        oss.asyncPutObject(request, callback);
    }

    public interface UploadListener {
        void onInitFailed(int code);

        void onInitSuccess();
    }
}
