package app.repository;

import com.soldador.idphoto.main.entity.AppVersionInfo;

import java.util.HashMap;

import common.Logger;

import app.net.ResponseCallback;

import viewmodel.WebViewModel;

import idphoto.api.LogApi;

public class VersionModel extends WebViewModel {

    /**
     * Sends the shared parameters and this build's version code; the server answers the upgrade
     * grade.
     */
    public void getVersionInfo(ResponseCallback<AppVersionInfo> callback) {
        Logger.debug(tag, "getVersionInfo(callback)");
        HashMap<String, String> params = buildParams();
        params.put("versioncode", String.valueOf(3001002));
        getApi(LogApi.class).checkVersion(params).enqueue(callback);
    }
}
