/*
 * Uploads error logs to the server through an error-log repository. Stored crash logs are read
 * from local storage and sent one upload per entry, and an entry is deleted only once its upload
 * counts as successful. Single errors are turned into an info object, serialized to JSON with Gson
 * and passed to the repository under their error type.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.LogRespData;

import app.net.ResponseCallback;
import app.repository.ErrorLogRepository;
import app.util2.EmptyCheckUtil;

import com.google.gson.Gson;

import java.util.Map;

/**
 * 日志 ViewModel
 */
public class LogViewModel extends BaseViewModel<ErrorLogRepository> {

    private final static String TAG = "LogViewModel";

    @Override
    protected ErrorLogRepository createHelper() {
        return new ErrorLogRepository();
    }


    /**
     * 上报 trace 信息
     */
    public void reportCrashInfos() {
        Logger.debug(TAG, "reportCrashInfo(), 开始上报crash日志...");
        // Loads every stored log entry as a key and value map; a null or empty map ends the upload
        // with nothing sent.
        Map<String, ?> map = LogSpUtils.loadAllCustomData();

        if (EmptyCheckUtil.isMapEmpty(map)) {
            Logger.info(TAG, "reportCrashInfo(), 无crash日志。");
            return;
        }

        // One upload is started per entry, and they run independently; the order in which they
        // finish is not fixed.
        for (Map.Entry<String, ?> item : map.entrySet()) {
            final String key = item.getKey();
            Object val = item.getValue();
            Logger.info(TAG, "reportCrashInfo(), 错误日志记录：key = " + key + ",  val = " + val);

            // The stored value is sent as its toString text, so a null value would throw here.
            getHelper().uploadErrorLog(val.toString(), new ResponseCallback<LogRespData>() {
                @Override
                public void onSuccess(LogRespData respData) {
                    Logger.info(TAG, "reportTraceInfo(), 上报错误日志成功。");
                    // The entry is removed only after a successful upload, so the same log is not
                    // sent again.
                    LogSpUtils.remove(key);
                }

                @Override
                public void onFailure(long errCode, String msg) {
                    // 错误码 1 同样视为上报成功
                    if (errCode == 1L) {
                        Logger.info(TAG, "reportTraceInfo(), 上报错误日志成功。");
                        LogSpUtils.remove(key);
                    } else {
                        // Other failure codes leave the entry stored, so the next reportCrashInfos
                        // call sends it again.
                        Logger.error(TAG, "reportTraceInfo(), 上报错误日志失败。key = " + key);
                    }
                }
            });
        }
    }

    /**
     * 录制错误日志
     */
    public void reportErrorLog(String errorType, String errorContent) {
        Logger.debug(TAG, "reportCrashInfo(), 开始上报错误日志...");
        // Wraps the type and content, so the JSON below carries both fields.
        ErrorLogInfo errorLogInfo = new ErrorLogInfo(errorType, errorContent);
        Logger.error(TAG, "错误日志：" + errorLogInfo.toString());

        Gson gson = new Gson();
        String json = gson.toJson(errorLogInfo);

        // The type is passed both on its own and inside the JSON; no callback is given, so the
        // result is not seen here.
        getHelper().reportError(errorType, json);
    }


}
