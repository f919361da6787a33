package app.repository;

import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import app.oaid.AppState;

import viewmodel.WebViewModel;

import idphoto.api.UserApi;

public class UserModel extends WebViewModel {

    /**
     * One-tap device login: the server finds or creates the user for this app id, device id and
     * OAID, and answers the user list.
     */
    public void listUsers(ResponseCallback<List<UserInfo>> callback) {
        Logger.debug(tag, "listUsers(callback)");
        getApi(UserApi.class)
                .loginAndroid(AppState.getAppId(), AppState.getUserId(), AppState.getApiToken(),
                        String.valueOf(System.currentTimeMillis()))
                .enqueue(callback);
    }
}
