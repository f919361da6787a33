/*
 * Drives the weekly VIP purchase. fetchPriceList loads the multi-member price list, caches the
 * whole list in AppState and posts the weekly entry that pickWeekVip finds to weekVipPrice. prePay
 * records the chosen pay type and requests a pre-pay order. It then routes the answer to
 * aliPayResult for "ali" or wxPayResult for "wx". A failure for either of those types posts null
 * to the matching LiveData, and observers read that null as the signal to abort.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;

import app.net.ResponseCallback;

import java.util.List;

import app.oaid.AppState;

import app.repository.PriceOrderRepository;

import app.util2.EmptyCheckUtil;
import app.util2.ToastUtil;

public class WeekVipSubscribeViewModel extends BaseViewModel<PriceOrderRepository> {

    /**
     * Last type passed to prePay; getPayType reads it back.
     */
    private String payType;

    private MutableLiveData<MulPriceConfigInfo> weekVipPrice;
    private MutableLiveData<OrderInfo> aliPayResult;
    private MutableLiveData<OrderInfo> wxPayResult;

    @Override
    protected PriceOrderRepository createHelper() {
        return new PriceOrderRepository();
    }


    /**
     * Created on the first call and reused afterwards. getWeekVipPrice and getWxPayResult follow
     * the same pattern.
     */
    public MutableLiveData<OrderInfo> getAliPayResult() {
        if (null == aliPayResult) {
            aliPayResult = new MutableLiveData<>();
        }
        return aliPayResult;
    }


    public void fetchPriceList() {
        Logger.debug(className, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表.");
        getHelper().getMultiPriceList(new ResponseCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "getMultiVipComparisonModePriceList(), 获取多会员对比模式的价格列表! msg = " + msg);
                ToastUtil.showToast("获取会员价格失败！");
                // Null means the price list could not be loaded. A successful fetch can also post
                // null when no weekly entry exists.
                getWeekVipPrice().postValue(null);
            }

            @Override
            public void onSuccess(List<MulPriceConfigInfo> mulPriceConfigInfos) {
                Logger.info(className, "getMultiVipComparisonModePriceList(), 获取列表成功。");
                AppState.setMulPriceConfigs(mulPriceConfigInfos);
                MulPriceConfigInfo weekPrice = pickWeekVip(mulPriceConfigInfos);
                getWeekVipPrice().postValue(weekPrice);

            }
        });
    }


    public String getPayType() {
        return payType;
    }

    public MutableLiveData<MulPriceConfigInfo> getWeekVipPrice() {
        if (null == weekVipPrice) {
            weekVipPrice = new MutableLiveData<>();
        }
        return weekVipPrice;
    }

    public MutableLiveData<OrderInfo> getWxPayResult() {
        if (null == wxPayResult) {
            wxPayResult = new MutableLiveData<>();
        }
        return wxPayResult;
    }

    /**
     * The type is expected to be "ali" or "wx", and the order request is sent with the fixed first
     * argument "3". setPayType runs before the request, so getPayType reflects this call while the
     * request is still pending.
     */
    public void prePay(final String type){
        Logger.debug(className,"prePayMoney(type)");
        setPayType(type);
        getHelper().prePayOrder("3", type, new ResponseCallback<OrderInfo>() {

            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "prePayMoney(type)->onResponseFailed()，支付失败！ errCode = " + errCode + ", msg = " + msg);
                ToastUtil.showToast("支付失败。");
                if ("ali".equals(type)) {
                    getAliPayResult().postValue(null);
                } else if ("wx".equals(type)) {
                    getWxPayResult().postValue(null);
                } else {
                    Logger.error(className, "prePayMoney(type)->onResponseFailed()，unknown pay type!");
                }
            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                Logger.info(className, "prePayMoney(type)->onResponseSuccess()，预支付接口调用成功。");
                if ("ali".equals(type)) {
                    // An "ali" order with no order string is handled as a failure: a toast is
                    // shown and null is posted.
                    if (TextUtils.isEmpty(orderInfo.getOrderstr())) {
                        Logger.error(className, "prePayMoney(type)->onResponseSuccess()，支付宝支付失败，orderStr is null !");
                        ToastUtil.showToast("支付宝支付失败！");
                        getAliPayResult().postValue(null);
                    } else {
                        getAliPayResult().postValue(orderInfo);
                    }
                } else if ("wx".equals(type)) {
                    // "wx" orders are posted without checking their contents.
                    getWxPayResult().postValue(orderInfo);
                } else {
                    Logger.error(className, "prePayMoney(type)->onResponseSuccess()，unknown pay type!");
                    ToastUtil.showToast("无效的支付方式！");
                    // An unrecognised type is reported as null through the "ali" result LiveData.
                    getAliPayResult().postValue(null);
                }
            }
        });

       
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * 找到周会员
     */
    private MulPriceConfigInfo pickWeekVip(List<MulPriceConfigInfo> mulPriceConfigInfos) {
        // Returns the first entry flagged as weekly, or null for an empty list or when no entry
        // matches. For a list holding a non-weekly entry followed by a weekly one, the second
        // entry is returned.
        if(EmptyCheckUtil.isCollectionEmpty(mulPriceConfigInfos)){
            return null;
        }
        for (MulPriceConfigInfo priceInfo : mulPriceConfigInfos) {
            if(priceInfo.isWeekVip()){
                return priceInfo;
            }
        }
        return null;
    }


}
