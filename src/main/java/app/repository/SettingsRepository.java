/*
 * Gets the payment config through the parameter-map endpoint rather than by app id alone. Member
 * cards come from a new MemberCardRepository, which logs a user in first when AppState has none.
 */
package app.repository;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.HashMap;
import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import viewmodel.WebViewModel;

import idphoto.api.CommonConfigApi;

public class SettingsRepository extends WebViewModel {
    public void getPaymentConfig(ResponseCallback<PaymentConfig> callback) {
        Logger.debug(tag, "getPaymentConfig(callback)");
        HashMap<String, String> params = buildParams();
        getApi(CommonConfigApi.class).getPaymentConfigByParams(params).enqueue(callback);
    }

    public void getMemberCardList(ResponseCallback<List<MemberInfo>> callback) {
        Logger.debug(tag, "requestMemberCard(callback)");
        // Every login and card outcome arrives through the callback passed in here.
        new MemberCardRepository().getMemberCards(callback);
    }
}
