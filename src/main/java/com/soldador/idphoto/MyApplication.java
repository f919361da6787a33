/*
 * Application entry point: onCreate runs the startup hook, records this object as the process-wide
 * instance, configures the Umeng SDK with its debug log off, then installs the crash handler and
 * asks for saved crash logs to be reported.
 */
package com.soldador.idphoto;

import android.app.Application;

import com.soldador.idphoto.base.log.CrashHandler;
import com.soldador.idphoto.main.viewmodel.LogViewModel;
import com.umeng.commonsdk.UMConfigure;

import startup.AppStartup;

public class MyApplication extends Application {
    /**
     * Set by initInstance and read by LogSpUtils to reach a Context, so it must be set before any
     * crash entry is saved or reported.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 注册崩溃处理器，并上报已保存的崩溃日志
     */
    private void initCrash() {
        CrashHandler crashHandler = new CrashHandler(this);
        crashHandler.init();
        //上报堆栈信息
        new LogViewModel().reportCrashInfos();
    }

    /**
     * Keeps the first stored instance; later calls return it unchanged.
     */
    public MyApplication initInstance() {
        if (instance == null) {
            instance = this;
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppStartup.init(this);

        //完成上下文的初始化
        initInstance();
        //友盟
        //关闭统计调试开关：
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "huawei_free");
        //错误日志
        initCrash();
    }
}
