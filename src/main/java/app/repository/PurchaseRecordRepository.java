/*
 * Requests the current user's purchase records, using the app and user ids read from AppState when
 * the call is made.
 */
package app.repository;

import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import app.oaid.AppState;

import viewmodel.WebViewModel;

import idphoto.api.OrderApi;

public class PurchaseRecordRepository extends WebViewModel {
    public void getPurchaseRecords(ResponseCallback<List<PurchaseRecord>> callback) {
        Logger.debug(tag, "getPurchaseRecords(callback)");
        String userId = AppState.getUserId();
        String appId = AppState.getAppId();
        // The list reaches the caller only through the callback.
        getApi(OrderApi.class).fetchPurchaseRecords(appId, userId).enqueue(callback);
    }
}
