/*
 * Holds one error record: device brand, model and OS release, fixed app identity values, IDs from
 * AppState, a local timestamp, a type tag and the error text. Both constructors set the type and
 * error text, then call init, which fills the remaining fields except page at construction time.
 * Getters and setters let Gson read and write the fields, and toString gives a multi-line form for
 * the debug log.
 */
package com.soldador.idphoto.base.log;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.oaid.AppState;

public class ErrorLogInfo {

    /**
     * Values for the type field; the message constructor uses TYPE_ERROR and the Throwable
     * constructor TYPE_CRASH, while neither constructor uses TYPE_WARNING.
     */
    public final static String TYPE_WARNING = "waring";
    public final static String TYPE_ERROR = "error";
    public final static String TYPE_CRASH = "crash";

    /**
     * 设备品牌
     */
    private String brand;
    /**
     * 设备型号
     */
    private String deviceName;
    /**
     * 系统版本
     */
    private String deviceSysVersion;

    /**
     * app包名
     */
    private String appPackageName;
    /**
     * app code
     */
    private String appVersionCode;
    /**
     * app versionName
     */
    private String appVersionName;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 应用id
     */
    private String appId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 卡片id
     */
    private String cardId;

    /**
     * 发生错误的时间
     */
    private String timeStamp;
    /**
     * 当前页面
     */
    private String page;

    /**
     * 错误类型，参见如上三个变量
     */
    private String type;
    /**
     * 发生的错误
     */
    private String errInfo;

    /**
     * For reported errors without a Throwable: the caller supplies the page and the message text,
     * and type is TYPE_ERROR.
     */
    public ErrorLogInfo(String page, String errInfo) {
        type = TYPE_ERROR;
        this.page = page;
        this.errInfo = errInfo;
        init();
    }

    /**
     * For crashes: the error text is the stack text of the throwable and its causes, and page
     * stays null.
     */
    public ErrorLogInfo(Throwable e) {
        this.errInfo = buildCrashStackText(e);
        type = TYPE_CRASH;
        init();
    }

    /**
     * 获取错误堆栈信息
     */
    public static String buildCrashStackText(Throwable ex) {
        if (ex == null) {
            return "throwable null ";
        }
        final StringWriter buffer = new StringWriter();
        final PrintWriter out = new PrintWriter(buffer);
        for (Throwable throwable = ex; throwable != null; throwable = throwable.getCause()) {
            throwable.printStackTrace(out);
        }
        // Closing the writer flushes it before the buffer is read.
        out.close();
        final String result = buffer.toString();

        return result;
    }

    /**
     * Reads device data from Build and the IDs from AppState each time an instance is built, so
     * the values reflect the moment the error was recorded.
     */
    private void init() {
        brand = Build.BRAND;
        deviceName = Build.MODEL;
        deviceSysVersion = Build.VERSION.RELEASE;
        appPackageName = "com.soldador.idphoto.free";
        appVersionCode = String.valueOf(3001002);
        appVersionName = "3.1.2";
        channel = "huawei_free";

        appId = AppState.getAppId();
        userId = AppState.getUserId();
        cardId = AppState.getCardUid();
        // Local time in the default locale and time zone, as year-month-day hour:minute:second on
        // a 24-hour clock; a new formatter is made per call, so no SimpleDateFormat instance is
        // shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        timeStamp = format.format(new Date());
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getBrand() {
        return brand;
    }

    public String getCardId() {
        return cardId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSysVersion() {
        return deviceSysVersion;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public String getPage() {
        return page;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSysVersion(String deviceSysVersion) {
        this.deviceSysVersion = deviceSysVersion;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fields appear in a fixed order, each after a newline and a leading comma; page is not
     * included.
     */
    @Override
    public String toString() {
        return "CrashInfo{" +
                "brand='" + brand + "'"
                + "\n" + ", deviceName='" + deviceName + "'"
                + "\n" + ", deviceSysVersion='" + deviceSysVersion + "'"
                + "\n" + ", appPackageName='" + appPackageName + "'"
                + "\n" + ", appVersionCode='" + appVersionCode + "'"
                + "\n" + ", appVersionName='" + appVersionName + "'"
                + "\n" + ", channel='" + channel + "'"
                + "\n" + ", appId='" + appId + "'"
                + "\n" + ", userId='" + userId + "'"
                + "\n" + ", cardId='" + cardId + "'"
                + "\n" + ", timeStamp='" + timeStamp + "'"
                + "\n" + ", type='" + type + "'"
                + "\n" + ", errInfo='" + errInfo + "'" + "}";
    }
}
