/*
 * Fetches the user's member cards. When AppState reports nobody logged in, it first lists users
 * and stores the first one in AppState, then makes the card request. Every outcome reaches the one
 * callback the caller passed, including failures during the login step.
 */
package app.repository;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import app.oaid.AppState;

import viewmodel.WebViewModel;

import idphoto.api.MemberCardApi;

public class MemberCardRepository extends WebViewModel {
    private static final String TAG = "e";

    private void requestMemberCards(ResponseCallback<List<MemberInfo>> callback) {
        Logger.debug(TAG, "getMemberCard(callback)");
        String userId = AppState.getUserId();
        String appId = AppState.getAppId();
        getApi(MemberCardApi.class)
                .fetchMemberCards(appId, userId)
                .enqueue(callback);
    }

    private void loginAndRequestMemberCards(ResponseCallback<List<MemberInfo>> callback) {
        Logger.debug(TAG, "loginAccount(callback)");
        new UserModel().listUsers(new ResponseCallback<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> data) {
                Logger.info(TAG, "loginAccount(callback)--> onResponseSuccess(listUsers)");
                // A null or empty list counts as not logged in. The onFailure called here belongs
                // to this anonymous callback, so code 100 is forwarded to the caller like any
                // other failure.
                if (data == null || data.isEmpty()) {
                    Logger.warn(TAG,
                            "loginAccount(callback)--> onResponseSuccess(listUsers), "
                                    + "user info is null !");
                    this.onFailure(100, "用户未登录");
                    return;
                }
                // requestMemberCards reads its ids from AppState at call time, so the user is
                // stored before it runs.
                AppState.setUser(data.get(0));
                // The outer instance is named explicitly, because inside the anonymous class
                // "this" is the callback.
                MemberCardRepository.this.requestMemberCards(callback);
            }

            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG,
                        "loginAccount(callback)--> onResponseFailed(listUsers),"
                                + "login account failed! errCode = " + errCode + ", msg = " + msg);
                // Error codes and messages from the user listing pass through unchanged.
                callback.onFailure(errCode, msg);
            }
        });
    }

    public void getMemberCards(ResponseCallback<List<MemberInfo>> callback) {
        // getMemberCards is the only public entry point; it picks the login path or the direct
        // request.
        if (!AppState.isLoggedIn()) {
            loginAndRequestMemberCards(callback);
        } else {
            requestMemberCards(callback);
        }
    }
}
