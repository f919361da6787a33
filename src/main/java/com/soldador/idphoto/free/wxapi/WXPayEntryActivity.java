/*
 * Receives WeChat payment results through the WeChat open SDK: the launch intent, and any later
 * intent, is handed to handleIntent, which calls back onReq or onResp on this activity. On a user
 * cancel it shows a toast and closes. On any other result it opens OrderStatusActivity with the
 * current card id, specification and background color read from the shared PhotoTaskHolder
 * singleton. The holder's PayCallback, when set, is told whether payment succeeded. When the order
 * status screen returns, the listener is asked to close and this activity finishes.
 */
package com.soldador.idphoto.free.wxapi;

import common.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.oaid.PhotoTaskHolder;
import app.util2.ToastUtil;

import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.OrderStatusActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import callback.PayCallback;

import kefu.KeFuNavigator;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = WXPayEntryActivity.class.getSimpleName();

    /**
     * Created lazily in onCreate; onNewIntent uses it without a check, so it relies on onCreate
     * having already run.
     */
    private IWXAPI wxApi;


    /**
     * Everything but the status comes from PhotoTaskHolder, so the holder must still hold the task
     * that started the payment when WeChat answers.
     */
    private void openOrderStatus(String status) {

        String cardId = PhotoTaskHolder.getInstance().getTaskId();
        SpecificationConfig specification = PhotoTaskHolder.getInstance().getSpecification();
        PhotoBgColorInfo color = PhotoTaskHolder.getInstance().getBgColor();

        Intent intent = new Intent(WXPayEntryActivity.this, OrderStatusActivity.class);
        intent.putExtra("card_id", cardId);
        intent.putExtra("selected_specification", specification);
        intent.putExtra("selected_color", color);
        intent.putExtra("pay_type", "wx");
        intent.putExtra("pay_status", status);
        intent.putExtra("vip_subscribe", PhotoTaskHolder.getInstance().getListener().allowBackPress());

        // Request code 100 must match the check in onActivityResult. Otherwise onCloseRequested is
        // never called and this screen stays open.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult(requestCode,resultCode,data), requestCode = " + requestCode);

        // Only the order status screen started with code 100 is handled, whatever its resultCode.
        // The listener hears onCloseRequested, then this screen closes.
        if (requestCode == 100) {

            PayCallback listener = PhotoTaskHolder.getInstance().getListener();
            if (listener != null) {
                listener.onCloseRequested();
            }

            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Logger.debug(TAG, " onCreate(savedInstanceState)");

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, KeFuNavigator.getWxAppId());
        }

        // The SDK reads the intent and dispatches to onReq or onResp of this handler.
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        // Replacing the stored intent keeps getIntent() in line with the intent just handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged, and the activity closes without acting on them.
        Logger.debug(TAG, " onReq(req)" + baseReq);
        baseReq.getType();

        finish();
    }


    // app发送消息给微信时，微信回传响应信息
    @Override
    public void onResp(BaseResp resp) {

        final int errCode = resp.errCode;

        Logger.debug(TAG, "onResp(resp), errCode = " + errCode);

        // A cancel closes the screen without opening the order status page, but the listener
        // further down is still told false.
        if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {

            ToastUtil.showToast("取消支付");
            finish();

        } else {

            // Example: ERR_OK gives "9000"; any other non-cancel code, such as a failure, passes
            // an empty tag, so the order status screen decides what to show.
            String processResultTag = "";

            if (errCode == BaseResp.ErrCode.ERR_OK) {
                // 支付成功
                processResultTag = "9000";
            }

            openOrderStatus(processResultTag);
        }

        // This runs after both branches, because finish() and startActivityForResult do not end
        // the method.
        PayCallback listener = PhotoTaskHolder.getInstance().getListener();
        if (listener != null) {
            listener.onWeChatPayResult(errCode == BaseResp.ErrCode.ERR_OK);
        }
    }
}
