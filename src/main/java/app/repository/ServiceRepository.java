/*
 * Requests the customer-service link and the payment config. The first sends the shared parameter
 * map and the second sends only the app id from AppState.
 */
package app.repository;

import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import common.Logger;

import app.net.ResponseCallback;

import app.oaid.AppState;

import viewmodel.WebViewModel;

import idphoto.api.CommonConfigApi;

public class ServiceRepository extends WebViewModel {
    private static final String TAG = "a";

    public void getKefuInfo(ResponseCallback<KeFuInfo> callback) {
        // Unlike getPaymentConfig, this sends the whole buildParams map and writes nothing to the
        // log.
        getApi(CommonConfigApi.class)
                .fetchCustomerServiceLink(buildParams())
                .enqueue(callback);
    }

    public void getPaymentConfig(ResponseCallback<PaymentConfig> callback) {
        Logger.debug(TAG, "getPaymentConfig(callback)");
        String appId = AppState.getAppId();
        getApi(CommonConfigApi.class)
                .getPaymentConfigByAppId(appId)
                .enqueue(callback);
    }
}
