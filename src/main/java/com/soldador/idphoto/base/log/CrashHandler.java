/*
 * Records uncaught exceptions. The constructor keeps whatever default handler was installed at
 * that moment, and init makes this object the default. Each crash is turned into an ErrorLogInfo,
 * serialized with Gson and saved through LogSpUtils before being passed on to the kept handler.
 */
package com.soldador.idphoto.base.log;

import common.Logger;

import android.content.Context;

import com.google.gson.Gson;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * 自定义错误处理
     */
    private boolean handleException(Throwable ex) {
        ErrorLogInfo errorLogInfo = new ErrorLogInfo(ex);
        Logger.d(TAG, "crash日志：" + errorLogInfo.toString());
        Gson gson = new Gson();

        // The key is the crash time in milliseconds, so two crashes in the same millisecond share
        // one entry and the later one replaces the earlier.
        LogSpUtils.save(String.valueOf(System.currentTimeMillis()), gson.toJson(errorLogInfo));
        return true;
    }


    public void init() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The saved handler runs after the entry is stored, so the system still ends the process.
        handleException(e);
        if (defaultHandler != null) {
            //再交给系统默认的异常处理器来处理
            defaultHandler.uncaughtException(t, e);
        }
    }
}
