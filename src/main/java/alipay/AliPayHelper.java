package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.soldador.idphoto.base.pay.ali.OnAliPayListener;

import java.util.Map;

import common.Logger;

/**
 * Pays an Alipay order string with the Alipay SDK, off the main thread, and hands the result
 * status back on the main thread.
 */
public final class AliPayHelper {
    private static final String TAG = "AliPayHelper";

    private AliPayHelper() {
    }

    public static void pay(Activity activity, String orderStr, OnAliPayListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
            String resultStatus = result == null ? null : result.get("resultStatus");
            Logger.info(TAG, "pay(), resultStatus = " + resultStatus);
            mainHandler.post(() -> listener.onAlipayResult(resultStatus));
        }, "alipay").start();
    }
}
