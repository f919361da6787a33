/*
 * Issues two asynchronous config requests, one for the OSS STS config and one for the payment
 * config. It reads the app and user ids from AppState at call time and hands each result to the
 * caller's callback.
 */
package app.repository;

import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PaymentConfig;

import common.Logger;

import app.net.ResponseCallback;

import app.oaid.AppState;

import viewmodel.WebViewModel;

import idphoto.api.CommonConfigApi;
import idphoto.api.PhotoApi;

public class ConfigRepository extends WebViewModel {
    private static final String TAG = "c";

    public void getOssStsConfig(ResponseCallback<OssStsConfig> callback) {
        Logger.debug(TAG, "getOssStsConfig(callback)");
        String userId = AppState.getUserId();
        String appId = AppState.getAppId();
        // Nothing is returned; the outcome reaches the caller only through the callback.
        getApi(PhotoApi.class).fetchOssStsConfig(appId, userId).enqueue(callback);
    }

    public void getPaymentConfig(ResponseCallback<PaymentConfig> callback) {
        Logger.debug(TAG, "getPaymentConfig(callback)");
        String appId = AppState.getAppId();
        // Only the app id is sent here; the user id is not needed.
        getApi(CommonConfigApi.class).getPaymentConfigByAppId(appId).enqueue(callback);
    }
}
