/*
 * Requests the multi-price list and a prepay order through the parameter-map endpoints. Both start
 * from buildParams, and the order adds the current user's carduid when present.
 */
package app.repository;

import android.text.TextUtils;

import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.HashMap;
import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import app.oaid.AppState;

import viewmodel.WebViewModel;

import idphoto.api.CommonConfigApi;
import idphoto.api.OrderApi;

public class PriceRepository extends WebViewModel {
    public void getMultiPrice(ResponseCallback<List<MulPriceConfigInfo>> callback) {
        Logger.debug(tag, "getMultiPrice(callback)");
        HashMap<String, String> params = buildParams();
        getApi(CommonConfigApi.class).fetchAppPrices(params).enqueue(callback);
    }

    public void prePayMoney(String cardtype, String orderType,
                             ResponseCallback<OrderInfo> callback) {
        Logger.debug(tag, "prePayMoney(callback)");
        HashMap<String, String> params = buildParams();
        UserInfo user = AppState.getUser();
        // Both checks must pass, so a missing user and an empty carduid lead to the same request
        // without the key.
        if (user != null && !TextUtils.isEmpty(user.getCarduid())) {
            params.put("carduid", user.getCarduid());
        }
        // These two fields are always present in the request, whatever values the caller passed.
        params.put("cardtype", cardtype);
        params.put("type", orderType);

        getApi(OrderApi.class).fetchPrepayInfoByParams(params).enqueue(callback);
    }
}
