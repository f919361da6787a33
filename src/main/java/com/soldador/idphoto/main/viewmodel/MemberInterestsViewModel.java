/*
 * Drives a membership purchase screen by supplying a price list and turning a purchase request
 * into an order for one of two payment channels. The price list comes from the AppState cache when
 * it is non-empty, and otherwise from PriceRepository. Any fetched list is written back into that
 * cache. A purchase calls prePayMoney with the chosen card type and pay type, then posts the
 * resulting OrderInfo to the "ali" or "wx" LiveData; null on that LiveData means no usable order
 * was created. Each LiveData is created lazily on first access.
 */
package com.soldador.idphoto.main.viewmodel;

import android.text.TextUtils;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.PriceRepository;
import app.util2.EmptyCheckUtil;
import app.util2.ToastUtil;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberInterestsViewModel extends BaseViewModel<PriceRepository> {

    /**
     * An empty list, not null, signals a failed fetch.
     */
    private MutableLiveData<List<MulPriceConfigInfo>> priceListLiveData;
    private MutableLiveData<OrderInfo> aliOrderLiveData;
    private MutableLiveData<OrderInfo> wxOrderLiveData;

    @Override
    protected PriceRepository createHelper() {
        return new PriceRepository();
    }


    public MutableLiveData<OrderInfo> getWxOrderLiveData() {
        if (null == wxOrderLiveData) {
            wxOrderLiveData = new MutableLiveData<>();
        }
        return wxOrderLiveData;
    }


    public MutableLiveData<OrderInfo> getAliOrderLiveData() {
        if (null == aliOrderLiveData) {
            aliOrderLiveData = new MutableLiveData<>();
        }
        return aliOrderLiveData;
    }



    public void loadComparisonPriceList(){
        Logger.debug(className, "getMultiVipComparisonModePriceList(), \u83b7\u53d6\u591a\u4f1a\u5458\u5bf9\u6bd4\u6a21\u5f0f\u7684\u4ef7\u683c\u5217\u8868.");
        // A cached list with one or more items skips the network call, and it is reused without
        // refresh for as long as AppState holds it.
        List<MulPriceConfigInfo> mulPriceConfigs = AppState.getMulPriceConfigs();
        if (!EmptyCheckUtil.isCollectionEmpty(mulPriceConfigs)){
            Logger.info(className, "getMultiVipComparisonModePriceList(), \u7f13\u5b58\u4e0d\u4e3a\u7a7a\uff0c\u4f7f\u7528\u7f13\u5b58\u6570\u636e\u3002");
            getPriceListLiveData().postValue(mulPriceConfigs);
            return;
        }
        //从网络获取列表
        getHelper().getMultiPrice(new ResponseCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "getMultiVipComparisonModePriceList(), \u83b7\u53d6\u591a\u4f1a\u5458\u5bf9\u6bd4\u6a21\u5f0f\u7684\u4ef7\u683c\u5217\u8868! msg = " + msg);
                // An empty list rather than null is posted so observers can iterate without a null
                // check. The toast shows the server message when there is one, otherwise a fixed
                // text.
                getPriceListLiveData().postValue(new ArrayList<>());

                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "\u83b7\u53d6\u4ef7\u683c\u5217\u8868\u5931\u8d25\uff01" : msg);
            }

            @Override
            public void onSuccess(List<MulPriceConfigInfo> data) {
                Logger.info(className, "getMultiVipComparisonModePriceList(), \u83b7\u53d6\u5217\u8868\u6210\u529f\u3002");
                // Caching here is what lets the next call return early from the cache check.
                AppState.setMulPriceConfigs(data);

                getPriceListLiveData().postValue(data);
            }
        });

    }


    public MutableLiveData<List<MulPriceConfigInfo>> getPriceListLiveData() {
        if (null == priceListLiveData) {
            priceListLiveData = new MutableLiveData<>();
        }
        return priceListLiveData;
    }

    public void buyVipMember(String payType, MulPriceConfigInfo priceInfo){
        Logger.debug(className, "buyVipMember().");
        // priceInfo must be non-null, because its card type is read before the request is sent.
        getHelper().prePayMoney(priceInfo.getCardtype(), payType, new ResponseCallback<OrderInfo>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "buyVipMember(type)->onResponseFailed()\uff0c\u652f\u4ed8\u5931\u8d25\uff01 errCode = " + errCode + ", msg = " + msg);
                ToastUtil.showToast("\u652f\u4ed8\u5931\u8d25\u3002");
                // payType decides which LiveData receives the null. Any value other than "ali" or
                // "wx" is only logged, so no observer is notified.
                if ("ali".equals(payType)) {
                    getAliOrderLiveData().postValue(null);
                } else if ("wx".equals(payType)) {
                    getWxOrderLiveData().postValue(null);
                } else {
                    Logger.error(className, "buyVipMember(type)->onResponseFailed()\uff0cunknown pay type!");
                }
            }

            @Override
            public void onSuccess(OrderInfo data) {
                Logger.debug(className, "buyVipMember()\uff0c\u5f00\u901a\u4f1a\u5458\uff0c\u9884\u652f\u4ed8\u63a5\u53e3\u8c03\u7528\u6210\u529f.");
                if ("ali".equals(payType)) {
                    // An "ali" order with an empty order string is treated as a failure and posts
                    // null, because there is nothing to hand to the payment channel. "wx" orders
                    // are posted without this check.
                    if (TextUtils.isEmpty(data.getOrderstr())) {
                        Logger.error(className, "buyVipMember(type)->onResponseSuccess()\uff0c\u652f\u4ed8\u5b9d\u652f\u4ed8\u5931\u8d25\uff0corderStr is null !");
                        getAliOrderLiveData().postValue(null);
                        return;
                    }
                    getAliOrderLiveData().postValue(data);
                } else if ("wx".equals(payType)) {
                    getWxOrderLiveData().postValue(data);
                } else {
                    Logger.error(className, "buyVipMember(type)->onResponseSuccess()\uff0cunknown pay type!");
                    ToastUtil.showToast("\u65e0\u6548\u7684\u652f\u4ed8\u65b9\u5f0f\uff01");
                    // For an unknown pay type the null goes to the "ali" LiveData, after a toast.
                    getAliOrderLiveData().postValue(null);
                }
            }
        });
    }

}
