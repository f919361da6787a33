/*
 * Holds process-wide session data in static fields: the current user, API token, storage and
 * payment configs, price and specification lists, customer-service and member info, the chosen
 * background color and a channel code. Each setter replaces the stored reference, and each getter
 * returns it as is, so values stay null until set. getUserId, getCardUid and getAppId read the
 * stored user and fall back to fixed defaults. isLoggedIn checks the raw user fields without those
 * fallbacks. getPresetBgColors builds a new list of five preset colors on every call.
 */
package app.oaid;

import android.text.TextUtils;

import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.DeviceInfo;

public class AppState {
    /**
     * Source for getUserId, getCardUid, getAppId and isLoggedIn; null means no user has been set.
     */
    private static UserInfo user;

    private static OssStsConfig ossConfig;
    private static PaymentConfig paymentConfig;
    private static List<MulPriceConfigInfo> mulPriceConfigs;
    private static List<SpecificationConfigGroup> specGroups;
    private static KeFuInfo kefuInfo;
    private static MemberInfo member;

    private static String apiToken;

    // the active background color
    private static PhotoBgColorInfo bgColor;

    private static String channelCode;

    public static UserInfo getUser() {
        return user;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so with no user, or with a user whose id is null
     * or empty, this returns DeviceInfo.getAndroidId().
     */
    public static String getUserId() {
        String userid = "";
        if (getUser() != null) {
            userid = getUser().getUserid();
        }

        if (TextUtils.isEmpty(userid)) {
            userid = DeviceInfo.getAndroidId();
        }

        return userid;
    }

    /**
     * With no user this returns "[no login]", and with a user whose carduid is null it returns
     * "[no card]". An empty carduid is returned unchanged, because only null is checked here,
     * unlike the isEmpty checks in getUserId and getAppId.
     */
    public static String getCardUid() {
        String minappid = "[no login]";
        if (getUser() != null) {
            minappid = getUser().getCarduid();
        }
        if (minappid == null) {
            minappid = "[no card]";
        }

        return minappid;
    }

    /**
     * Returns the literal "YOUR_APP_ID" when there is no user or the user's appid is null or
     * empty.
     */
    public static String getAppId() {
        String appid = "";
        if (getUser() != null) {
            appid = getUser().getAppid();
        }

        if (TextUtils.isEmpty(appid)) {
            appid = "YOUR_APP_ID";
        }

        return appid;
    }

    public static void setUser(UserInfo user) {
        AppState.user = user;
    }

    public static String getApiToken() {
        return apiToken;
    }

    public static void setApiToken(String apiToken) {
        AppState.apiToken = apiToken;
    }

    public static OssStsConfig getOssConfig() {
        return ossConfig;
    }

    public static void setOssConfig(OssStsConfig config) {
        ossConfig = config;
    }

    public static PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public static void setPaymentConfig(PaymentConfig config) {
        paymentConfig = config;
    }

    public static PhotoBgColorInfo getBgColor() {
        return bgColor;
    }

    public static void setBgColor(PhotoBgColorInfo bgColor) {
        AppState.bgColor = bgColor;
    }

    public static List<SpecificationConfigGroup > getSpecGroups() {
        return specGroups;
    }

    public static void setSpecGroups(List<SpecificationConfigGroup> specGroups) {
        AppState.specGroups = specGroups;
    }

    public static KeFuInfo getKeFuInfo() { return kefuInfo; }

    public static void setKeFuInfo(KeFuInfo kefuInfo) {
        AppState.kefuInfo = kefuInfo;
    }

    public static MemberInfo getMember() { return member; }

    public static void setMember(MemberInfo member) {
        AppState.member = member;
    }

    public static List<MulPriceConfigInfo> getMulPriceConfigs() {
        return mulPriceConfigs;
    }

    public static void setMulPriceConfigs(List<MulPriceConfigInfo> mulPriceConfigs) {
        AppState.mulPriceConfigs = mulPriceConfigs;
    }

    public static String getChannelCode() {
        return channelCode;
    }

    public static void setChannelCode(String code) {
        AppState.channelCode = code;
    }

    /**
     * Needs a user with both appid and userid non-empty. It ignores the fallbacks, so getUserId
     * can return a non-empty Android id while this returns false.
     */
    public static boolean isLoggedIn() {
        return (getUser() != null)
                && !TextUtils.isEmpty(getUser().getAppid())
                && !TextUtils.isEmpty(getUser().getUserid());
    }

    /**
     * Each call makes a new list, so callers may change it without affecting later calls. Colors
     * are "r,g,b" strings in the order blue, white, red, light blue, grey. Only the first entry is
     * built with the extra true argument.
     */
    public static List<PhotoBgColorInfo> getPresetBgColors() {
        List<PhotoBgColorInfo> items = new ArrayList<>();

        {
            PhotoBgColorInfo obj = new PhotoBgColorInfo("蓝", "67,142,219", true);
            items.add(obj);
        }
        {
            PhotoBgColorInfo obj = new PhotoBgColorInfo("白", "255,255,255");
            items.add(obj);
        }
        {
            PhotoBgColorInfo obj = new PhotoBgColorInfo("红", "255,0,0");
            items.add(obj);
        }
        {
            PhotoBgColorInfo obj = new PhotoBgColorInfo("浅蓝", "100,197,255");
            items.add(obj);
        }
        {
            PhotoBgColorInfo obj = new PhotoBgColorInfo("灰", "158,158,158");
            items.add(obj);
        }

        return items;
    }
}
