/*
 * Holds one payment-mode configuration record as string fields plus an embedded JSON string. From
 * these it works out the card type, the export layout state and which payment channels are
 * offered. Gson parses the otherjson string into the nested OtherJson type only when it is needed.
 * getOtherJson caches that object in otherJson, and getConfigUrlInfo caches the version/address
 * list taken from it. Numeric fields such as total_amount and days stay strings and are parsed,
 * falling back to 0, each time a mode is tested.
 */
package com.soldador.idphoto.main.entity;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import java.util.List;

import common.Logger;
import app.util2.EmptyCheckUtil;
import app.util2.FormatUtil;

import com.google.gson.Gson;

/**
 * APP 的支付模式配置数据。
 */
public class PaymentConfig {

    /**
     * 是否以多种价格模式显示充值信息
     */
    public static final String FLAG_MULTI_PRICE = "1";

    /**
     * 是否开启多充值信息对比模式（原价、会员）
     */
    public static final String FLAG_MULTI_VIP_COMPARISON = "2";


    private static final String TAG = PaymentConfig.class.getSimpleName();

    // 价格模式标记："1" - 多种价格模式，"2" - 多充值信息对比模式
    private String multiprice;
    // 价格，为0时表示免费
    private String total_amount;
    private String mininhance;
    private String pushmode;
    // 有效天数，大于0 表示会员模式，否则为原价模式
    private String days;
    private String name;
    private String originid;
    private String kfid;
    private String forceupgrade;
    private String dealtype;
    private String free;
    private String remark1;
    private String remark2;
    // 微信支付业务的appid
    private String wxappid;
    // 支付宝支付业务的appid
    private String aliappid;
    // OtherJson 对象序列化后的 json 字符串：
    //      ( * downloadurl 表示是否开启“一键复制”功能， 1- 开启
    //      * androidpaytimeout单位分钟
    //      * availablePayStyle,支持支付类型， wx - 微信，ali - 阿里，空/null 都支持 )
    private String otherjson;
    /**
     * Cache of the parsed otherjson. It stays null while otherjson is empty or fails to parse, so
     * getOtherJson tries parsing again on every call in those cases. It is filled only when null,
     * so a later setOtherjson does not replace a value already cached here.
     */
    private OtherJson otherJson;

    // 解析 otherjson 字段的配置信息，解析失败返回空[不抛出异常]
    private OtherJson parseOtherJson() {
        // An empty or null string returns null at once, without calling Gson.
        if (TextUtils.isEmpty(getOtherjson())) {
            return null;
        }
        OtherJson json = null;

        // A new Gson is built for each call, and the result is returned without being stored;
        // caching happens only in getOtherJson.
        Gson jsonUtil = new Gson();
        try {
            json = jsonUtil.fromJson(getOtherjson(), OtherJson.class);
        } catch (JsonSyntaxException e) {
            Logger.error(TAG, "parseOtherJson(), 解析otherjson字段失败！ 错误信息：" + e.getMessage());
        }

        return json;
    }

    public String getAliappid() {
        return aliappid;
    }


    /**
     * Returns "" rather than null both when no OtherJson can be parsed and when availablePayStyle
     * is absent, so callers can run string operations without a null check.
     */
    public String getAvailablePayStyle() {
        OtherJson otherJson = getOtherJson();
        if (otherJson == null) {
            return "";
        }

        return otherJson.getAvailablePayStyle() == null ? "" : otherJson.getAvailablePayStyle();
    }

    // 版本与配置地址列表
    private List<VersionAndHttp> configUrlInfo;

    // 返回版本号为 "3.1.2" 的配置地址，没有则返回 null
    public String getConfigBaseUrl() {
        List<VersionAndHttp> configUrlInfo = getConfigUrlInfo();
        if (EmptyCheckUtil.isCollectionEmpty(configUrlInfo)) {
            return null;
        }

        // Linear scan in list order; the first entry whose version equals exactly "3.1.2" wins.
        // Example: [("3.1.0","a"), ("3.1.2","b")] returns "b". A list with no such entry, or a
        // null or empty list, gives null.
        for (VersionAndHttp vAndH : configUrlInfo) {
            if ("3.1.2".equals(vAndH.getVersion())) {
                return vAndH.getHttp();
            }
        }

        return null;
    }

    public List<VersionAndHttp> getConfigUrlInfo() {
        // Lazy fill: a list passed to setConfigUrlInfo takes precedence over otherjson. If
        // OtherJson is missing or has no list, the field stays null and is derived again on the
        // next call.
        if (configUrlInfo == null) {
            OtherJson otherJson = getOtherJson();
            List<VersionAndHttp> version = null;
            if (otherJson != null) {
                version = otherJson.getVersionAndHttp();
            }
            setConfigUrlInfo(version);
        }
        return configUrlInfo;
    }

    public String getCardType() {
        // Multi-price is checked first, so multiprice "1" gives "2" even when days is 0. Otherwise
        // days > 0 gives "1", else "0". Example: multiprice "2" with days "30" gives "1", because
        // comparison mode is not a separate card type here.
        if (isMulPriceMode()) {
            return "2";
        } else if (isMemberMode()) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * 是否是会员模式支付：参数 days 的值大于0 即为会员模式。
     */
    private boolean isMemberMode() {
        // A null or unreadable days string falls back to 0, which means not member mode.
        int days = FormatUtil.parseIntOrDefault(getDays(), 0);
        return days > 0;
    }

    public String getDays() {
        return days;
    }

    public String getDealtype() {
        return dealtype;
    }

    /**
     * 返回图片导出布局状态。
     */
    public int getExportLayoutState() {
        int state;
        Logger.info(TAG, "getExportLayoutState(config).");
        // The checks run in order. A free price (amount 0) gives 1 before membership is looked at.
        // Member mode gives 4 for multiprice "1", 7 for "2" and 3 otherwise. A paid, non-member
        // config gives 2. Example: total_amount "10", days "30", multiprice "2" gives 7;
        // total_amount "0", days "30" gives 1.
        if (isFree()) {
            state = 1;
        } else if (isMemberMode()) {
            if (isMulPriceMode()) {
                state = 4;
            } else if (isMultiVipComparisonMode()) {
                state = 7;
            } else {
                state = 3;
            }
        } else {
            state = 2;
        }
        Logger.info(TAG, "getExportLayoutState(config)，根据支付模式配置数据获取导出图片布局的状态：state = " + state);
        return state;
    }

    public String getForceupgrade() {
        return forceupgrade;
    }

    public String getFree() {
        return free;
    }

    public String getKfid() {
        return kfid;
    }

    public String getMininhance() {
        return mininhance;
    }

    public String getMultiprice() {
        return multiprice;
    }

    public String getName() {
        return name;
    }

    public String getOriginid() {
        return originid;
    }

    public OtherJson getOtherJson() {
        if (otherJson == null) {
            otherJson = parseOtherJson();
        }
        return otherJson;
    }

    public String getOtherjson() {
        return otherjson;
    }

    public String getPushmode() {
        return pushmode;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getWxappid() {
        return wxappid;
    }

    /**
     * 是否支持支付宝支付
     */
    public boolean isAliPayAvailable() {
        OtherJson otherJson = getOtherJson();

        // With no parsable OtherJson, Alipay counts as available.
        boolean available = otherJson == null || otherJson.isAliPayAvailable();
        Logger.info(TAG, "isAliPayAvailable(), 是否支持支付宝支付：" + available);
        return available;
    }

    /**
     * 是否免费
     */
    public boolean isFree() {
        // Anything parseIntOrDefault cannot read, including a null total_amount, becomes 0, so a
        // missing price counts as free.
        int amount = FormatUtil.parseIntOrDefault(getTotal_amount(), 0);
        return amount == 0;
    }

    /**
     * 是否是多种价格的支付模式
     */
    public boolean isMulPriceMode() {
        // "1" - 多种支付模式，"2" - 多充值信息对比模式
        return FLAG_MULTI_PRICE.equals(getMultiprice());
    }

    /**
     * 是否开启多充值信息对比模式 （原价、会员）
     */
    public boolean isMultiVipComparisonMode() {
        // Needs both days > 0 and flag "2". Example: multiprice "2" with days "0" returns false.
        return isMemberMode() && FLAG_MULTI_VIP_COMPARISON.equals(getMultiprice());
    }

    public boolean isOpenCopySwitch() {
        // Parses otherjson again instead of using getOtherJson. The result therefore follows the
        // current otherjson string and ignores any object set through setOtherJson.
        OtherJson otherJson = parseOtherJson();
        return otherJson != null && otherJson.isOpenCopySwitch();
    }

    /**
     * 是否开启客服
     */
    public boolean isOpenKeFuSwitch() {
        // Same fresh parse as isOpenCopySwitch. An empty or unparsable otherjson means the switch
        // is off.
        OtherJson otherJson = parseOtherJson();
        return otherJson != null && otherJson.isOpenKeFuSwitch();
    }

    /**
     * 是否支持微信支付
     */
    public boolean isWxPayAvailable() {
        OtherJson otherJson = getOtherJson();
        // As with Alipay, a missing OtherJson is treated as allowing WeChat Pay.
        boolean available = otherJson == null || otherJson.isWxPayAvailable();
        Logger.info(TAG, "isWxPayAvailable(), 是否支持微信支付：" + available);
        return available;
    }

    public void setAliappid(String aliappid) {
        this.aliappid = aliappid;
    }

    public void setConfigUrlInfo(List<VersionAndHttp> configUrlInfo) {
        this.configUrlInfo = configUrlInfo;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDealtype(String dealtype) {
        this.dealtype = dealtype;
    }

    public void setForceupgrade(String forceupgrade) {
        this.forceupgrade = forceupgrade;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public void setMininhance(String mininhance) {
        this.mininhance = mininhance;
    }

    public void setMultiprice(String multiprice) {
        this.multiprice = multiprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginid(String originid) {
        this.originid = originid;
    }

    /**
     * Replaces the cached object read by getOtherJson. Passing null makes the next call parse
     * otherjson again. The configUrlInfo list already derived is left untouched.
     */
    public void setOtherJson(OtherJson otherJson) {
        this.otherJson = otherJson;
    }

    /**
     * Does not clear the cached otherJson. After a change here, call setOtherJson(null) so that
     * getOtherJson reflects the new string.
     */
    public void setOtherjson(String otherjson) {
        this.otherjson = otherjson;
    }

    public void setPushmode(String pushmode) {
        this.pushmode = pushmode;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    /**
     * Gson target for the otherjson string. Its field names are the JSON keys it reads.
     */
    public static class OtherJson {

        /**
         * 30 minutes in milliseconds: 1000 × 60 × 30 = 1,800,000.
         */
        public static final long DEFAULT_TIME_OUT_VAL = 1000 * 60 * 30;

        /**
         * 是否开启"一键复制"
         */
        private final static String OPEN_COPY_SWITCH = "1";

        /**
         * 是否开启客服的标记值
         */
        public final static String FLAG_ENABLE_KEFU_SWITCH = "1";

        /**
         * 是否开启APP客服，"1" 为开启
         */
        private String androidkefu;

        private String androidkefuurl;

        /**
         * 支付超时时间设置（单位：分钟）
         */
        private int androidpaytimeout;

        /**
         * 支持支付方式
         *      wx - 微信，ali - 阿里，空/null 都支持
         */
        private String availablePayStyle;

        /**
         * APP一键复制功能开启
         */
        private String downloadurl;

        private String forceupgrade;

        // 版本与配置地址列表
        private List<VersionAndHttp> versionAndHttp;

        public String getAndroidkefu() {
            return androidkefu;
        }

        public String getAndroidkefuurl() {
            return androidkefuurl;
        }

        /**
         * 获取订单支付超时时间
         */
        public int getAndroidpaytimeout() {
            return androidpaytimeout;
        }

        public String getAvailablePayStyle() {
            return availablePayStyle;
        }

        public long getDiscountsTimeout() {
            int minute = getAndroidpaytimeout();
            // Converts the configured minutes to milliseconds and uses the 30-minute default for 0
            // or negative values. Example: 15 gives 900,000 ms; 0 gives 1,800,000 ms.
            return minute <= 0 ? DEFAULT_TIME_OUT_VAL : minute * 60 * 1000L;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public String getForceupgrade() {
            return forceupgrade;
        }

        public List<VersionAndHttp> getVersionAndHttp() {
            return versionAndHttp;
        }

        /**
         * 是否支持支付宝支付方式
         */
        public boolean isAliPayAvailable() {
            String style = getAvailablePayStyle();
            // 未配置则返回真（做兼容处理）
            return TextUtils.isEmpty(style) || style.contains("ali");
        }

        public boolean isOpenCopySwitch() {
            // Only the exact value "1" in downloadurl enables the copy feature.
            return OPEN_COPY_SWITCH.equals(getDownloadurl());
        }

        public boolean isOpenKeFuSwitch() {
            // Only the exact value "1" in androidkefu turns the switch on.
            return FLAG_ENABLE_KEFU_SWITCH.equals(getAndroidkefu());
        }

        /**
         * 是否支持微信支付方式
         */
        public boolean isWxPayAvailable() {
            String style = getAvailablePayStyle();
            // 未配置则返回真（做兼容处理）
            return TextUtils.isEmpty(style) || style.contains("wx");
        }

        public void setAndroidkefu(String androidkefu) {
            this.androidkefu = androidkefu;
        }

        public void setAndroidkefuurl(String androidkefuurl) {
            this.androidkefuurl = androidkefuurl;
        }

        /**
         * 设置订单支付超时时间（单位：分钟）
         */
        public void setAndroidpaytimeout(int androidpaytimeout) {
            this.androidpaytimeout = androidpaytimeout;
        }

        public void setAvailablePayStyle(String availablePayStyle) {
            this.availablePayStyle = availablePayStyle;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public void setForceupgrade(String forceupgrade) {
            this.forceupgrade = forceupgrade;
        }

        public void setVersionAndHttp(List<VersionAndHttp> versionAndHttp) {
            this.versionAndHttp = versionAndHttp;
        }

    }

    /**
     * One version/address pair from the versionAndHttp JSON list, searched by version in
     * getConfigBaseUrl.
     */
    public static class VersionAndHttp {
        private String http;
        private String version;

        public String getHttp() {
            return http;
        }

        public String getVersion() {
            return version;
        }

        public void setHttp(String http) {
            this.http = http;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

}
