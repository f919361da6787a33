/*
 * Sends error log entries to the log API. Each entry uses the shared parameters from buildParams
 * plus an errinfo field, and page errors also add a page field. reportError is the form that
 * ignores the outcome apart from writing it to the log.
 */
package app.repository;

import com.soldador.idphoto.main.entity.LogRespData;

import java.util.HashMap;

import common.Logger;

import app.net.ResponseCallback;

import viewmodel.WebViewModel;

import idphoto.api.LogApi;

public class ErrorLogRepository extends WebViewModel {
    public void uploadErrorLog(String path, ResponseCallback<LogRespData> callback) {
        LogApi api = getApi(LogApi.class);
        HashMap<String, String> params = buildParams();
        // The path argument goes under errinfo, the same key reportPageError uses for log text,
        // and no page field is added.
        params.put("errinfo", path);
        api.createLog(params).enqueue(callback);
    }

    public void reportError(String page, String log) {
        // This callback only writes to the log, so the caller learns nothing of success or
        // failure.
        reportPageError(page, log, new ResponseCallback<LogRespData>() {
            @Override
            public void onSuccess(LogRespData data) {
                Logger.info(ErrorLogRepository.this.tag, "onResponseSuccess(), 上报错误日志成功。");
            }

            @Override
            public void onFailure(long errCode, String msg) {
                Logger.info(ErrorLogRepository.this.tag,
                        "onResponseFailed(), 上报错误日志失败。code = " + errCode + ", msg = " + msg);
            }
        });
    }

    public void reportPageError(String page, String log,
                                ResponseCallback<LogRespData> callback) {
        LogApi api = getApi(LogApi.class);
        HashMap<String, String> params = buildParams();
        params.put("page", page);
        params.put("errinfo", log);
        api.createLog(params).enqueue(callback);
    }
}
