/*
 * Sends WeChat OpenSDK requests: a customer-service chat, opened either by itself from cached
 * settings or from a given info, and a pay request built from a prepay order. Each call makes its
 * own API object for the app id and first checks that WeChat is installed. If it is not, the call
 * shows a toast and sends nothing.
 */
package kefu;

import android.content.Context;
import android.text.TextUtils;

import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.oaid.AppState;
import app.util2.ToastUtil;
import common.Logger;
import startup.AppStartup;

/**
 * WeChat helper: customer-service chat and WeChat pay through the WeChat OpenSDK.
 */
public final class KeFuNavigator {
    private static final String TAG = "KeFuNavigator";

    private KeFuNavigator() {
    }

    public static String getWxAppId() {
        return AppStartup.WX_APP_ID;
    }

    private static IWXAPI api(Context context) {
        return WXAPIFactory.createWXAPI(context, getWxAppId());
    }

    /**
     * Opens customer service by itself when the cached customer-service info turns that on
     * (androidkefu "1"), at its androidkefuurl.
     */
    public static void navigate(Context context) {
        KeFuInfo info = AppState.getKeFuInfo();
        // Missing info, any flag other than "1", or an empty URL all end here silently.
        if (info == null || !"1".equals(info.getAndroidkefu()) || TextUtils.isEmpty(info.getAndroidkefuurl())) {
            return;
        }
        openChat(context, info.getCorpid(), info.getAndroidkefuurl());
    }

    /**
     * Unlike navigate, this checks no flag and takes the chat URL from kfurl; a null info does
     * nothing.
     */
    public static void openKeFu(Context context, KeFuInfo info) {
        if (info == null) {
            return;
        }
        openChat(context, info.getCorpid(), info.getKfurl());
    }

    private static void openChat(Context context, String corpId, String url) {
        IWXAPI api = api(context);
        if (!api.isWXAppInstalled()) {
            Logger.warn(TAG, "openChat(), WeChat is not installed");
            ToastUtil.showToast("请先安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        // The corp id and URL are passed as they are, even if null or empty.
        req.corpId = corpId;
        req.url = url;
        api.sendReq(req);
    }

    /**
     * Sends the WeChat pay request built from the prepay order. False when WeChat can't take it.
     */
    public static boolean payWeChat(Context context, OrderInfo orderInfo) {
        IWXAPI api = api(context);
        if (!api.isWXAppInstalled()) {
            Logger.warn(TAG, "payWeChat(), WeChat is not installed");
            ToastUtil.showToast("请先安装微信");
            return false;
        }
        // orderInfo must not be null; every field of the request except the app id comes from it
        // unchanged.
        PayReq req = new PayReq();
        req.appId = getWxAppId();
        req.partnerId = orderInfo.getPartnerid();
        req.prepayId = orderInfo.getPrepayid();
        req.packageValue = orderInfo.getPackagevalue();
        req.nonceStr = orderInfo.getNoncestr();
        req.timeStamp = orderInfo.getTimestamp();
        req.sign = orderInfo.getSign();
        // The caller gets sendReq's answer, which only says whether the request was handed to
        // WeChat, not whether the payment succeeded.
        return api.sendReq(req);
    }
}
