/*
 * Submits the payment query for an order with the chosen background color and pixel size, then
 * refreshes the member card state once payment is confirmed, reporting one Boolean through
 * payStatusLiveData. setOrderParams must run before getOrderStatus so the card uid, spec and color
 * are in place; a missing spec or color is only logged and sent as null fields. A paid order
 * chains into queryMemberCar, which stores the first member card in AppState. The posted status is
 * true even when that refresh fails, and false only when the payment query fails or reports the
 * order as unpaid.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.PhotoRepository;
import app.util2.ToastUtil;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

/**
 * 描述: 支付结果处理
 */
public class OrderStatusViewModel extends BaseViewModel<PhotoRepository> {
    private final static String tag = OrderStatusViewModel.class.getSimpleName();
    /**
     * 用户购买的规格配置
     */
    private SpecificationConfig specConfig;
    /**
     * Chosen background color; its value is sent as bgColor, or null when no color was set.
     */
    private PhotoBgColorInfo colorInfo;
    //订单的 carduid，为空时取当前用户的
    private String cardUid;
    //订单支付结果
    private MutableLiveData<Boolean> payStatusLiveData;

    /**
     * Runs only after a confirmed payment, so both branches post true: a failed member refresh
     * shows a toast but does not turn the payment into a failure.
     */
    private void queryMemberCar() {
        Logger.debug(tag, "queryMemberCar()");
        getHelper().getMemberCards(new ResponseCallback<List<MemberInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(tag, "queryMemberCar()--> onResponseFailed(errCode,msg)");
                ToastUtil.showToast("更新会员信息失败！");
                getPayStatusLiveData().postValue(true);
            }

            @Override
            public void onSuccess(List<MemberInfo> data) {
                Logger.info(tag, "queryMemberCar()--> onResponseSuccess()");
                // A null or empty list is routed through onFailure with code -100, so the toast is
                // shown and true is still posted.
                if (data != null && !data.isEmpty()) {
                    AppState.setMember(data.get(0));
                    getPayStatusLiveData().postValue(true);
                } else {
                    Logger.warn(tag, "queryMemberCar()--> onResponseSuccess(), empty member info");
                    onFailure(-100, "empty member info");
                }
            }
        });
    }

    @Override
    protected PhotoRepository createHelper() {
        return new PhotoRepository();
    }

    /**
     * type is passed unchanged to submitPayment; the result is not returned but posted to
     * payStatusLiveData from the callback.
     */
    public void getOrderStatus(String type) {
        Logger.debug(tag, "getOrderStatus(type)， type = " + type);
        if (colorInfo == null) {
            Logger.warn(tag, "getOrderStatus(type), colorInfo =null !");
        }
        if (specConfig == null) {
            Logger.warn(tag, "getOrderStatus(type), SpecificationConfig =null !");
        }
        Logger.info(tag, "getOrderStatus(type), 选择的颜色：" + colorInfo + ", 选择的尺寸：" + specConfig);
        String bgColor = colorInfo != null ? colorInfo.getValue() : null;
        int[] size = specConfig != null ? specConfig.obtainPhotoPxSize() : null;
        // Width and height are sent only when obtainPhotoPxSize returns exactly two values; e.g.
        // {295, 413} sends "295" and "413", while null or any other length sends null for both.
        String width = (size == null || size.length != 2) ? null : String.valueOf(size[0]);
        String height = (size == null || size.length != 2) ? null : String.valueOf(size[1]);
        getHelper().submitPayment(cardUid, type, bgColor, width, height, new ResponseCallback<OrderStatus>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(tag, "getOrderStatus(type)，查询订单状态失败！" + errCode + ", msg = " + msg);
                getPayStatusLiveData().postValue(false);
            }

            @Override
            public void onSuccess(OrderStatus data) {
                Logger.info(tag, "getOrderStatus(type)->查询订单接口调用成功，用户是否下单成功：" + data.isPaySuccess());
                // Only a paid order triggers the member refresh, and the true result is then
                // posted from queryMemberCar rather than here.
                if (data.isPaySuccess()) {
                    queryMemberCar();
                } else {
                    getPayStatusLiveData().postValue(false);
                }
            }
        });
    }

    /**
     * Created on first use and shared by both callbacks; postValue lets the network callbacks
     * publish from any thread.
     */
    public MutableLiveData<Boolean> getPayStatusLiveData() {
        if (payStatusLiveData == null) {
            payStatusLiveData = new MutableLiveData<>();
        }
        return payStatusLiveData;
    }

    /**
     * 设置订单的编辑参数
     */
    public void setOrderParams(String cardUid, SpecificationConfig config, PhotoBgColorInfo color) {
        this.specConfig = config;
        this.colorInfo = color;
        this.cardUid = cardUid;
        // A null or empty cardUid falls back to the stored user's carduid, or to the empty string
        // when AppState holds no user.
        if (TextUtils.isEmpty(this.cardUid)) {
            UserInfo userInfo = AppState.getUser();
            this.cardUid = userInfo != null ? userInfo.getCarduid() : "";
        }
    }

}
