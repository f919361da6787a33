/*
 * Gets the customer-service info for observers by way of the payment config and the cached service
 * info in AppState. If no payment config is cached, it fetches and caches one first. The config's
 * service switch decides whether to request the service info, which is served from the cache when
 * present and otherwise fetched, checked and cached. Every outcome posts to one LiveData: the info
 * on success, and null when the switch is off, a request fails or the info is invalid.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.ServiceRepository;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

public class KeFuInfoViewModel extends BaseViewModel<ServiceRepository> {

    private final static String TAG = "KeFuInfoViewModel";

    /**
     * A null value means service is unavailable for any reason; observers cannot tell the cases
     * apart.
     */
    private MutableLiveData<KeFuInfo> keFuInfoLiveData;

    @Override
    protected ServiceRepository createHelper() {
        return new ServiceRepository();
    }

    /**
     * 获取客服
     */
    public void getKeFuInfo() {
        Logger.debug(TAG, "getKeFuInfo()");
        // A cached config skips the network request; only a missing one triggers a fetch.
        PaymentConfig paymentConfig = AppState.getPaymentConfig();

        if (paymentConfig != null) {

            //已有支付配置，获取客服信息
            if (paymentConfig.isOpenKeFuSwitch()) {
                requestKeFuInfo();
            } else {
                // The log codes -1 and -2 tell a disabled switch on a cached config apart from one
                // on a freshly fetched config.
                Logger.info(TAG, "getKeFuInfo(), 未打开客服开关！code: -1");
                //通知客服未开启
                getKeFuInfoLiveData().postValue(null);
            }
        } else {
            //缺少支付配置，先获取支付配置
            getHelper().getPaymentConfig(new ResponseCallback<PaymentConfig>() {
                @Override
                public void onFailure(long errCode, String errMsg) {
                    Logger.error(TAG, "getKeFuInfo(), 获取客服URL失败。msg = " + errMsg);

                    //通知异常
                    getKeFuInfoLiveData().postValue(null);
                }

                @Override
                public void onSuccess(PaymentConfig data) {
                    Logger.info(TAG, "getKeFuInfo(), 获取客服url成功。");

                    // Cached before checking the switch, so later calls use the cached path.
                    AppState.setPaymentConfig(data);

                    if (data.isOpenKeFuSwitch()) {
                        requestKeFuInfo();
                    } else {
                        Logger.info(TAG, "getKeFuInfo(), 未打开客服开关！code: -2");
                        //通知客服未开启
                        getKeFuInfoLiveData().postValue(null);
                    }
                }
            });
        }
    }


    /**
     * 请求客服信息
     */
    private void requestKeFuInfo() {
        Logger.debug(TAG, "requestKeFuInfo()");
        // Cached info is posted without any request, so it is fetched at most once while it stays
        // cached.
        KeFuInfo info = AppState.getKeFuInfo();

        if (info != null) {
            getKeFuInfoLiveData().postValue(info);
        } else {
            getHelper().getKefuInfo(new ResponseCallback<KeFuInfo>() {
                @Override
                public void onSuccess(KeFuInfo data) {
                    Logger.info(TAG, "requestKeFuInfo()->onResponseSuccess, 获取客服信息成功。" + data.toString());
                    
                    // Only valid info is cached; invalid info is posted as null and not stored, so
                    // the next call requests it again.
                    if (data.isValidInfo()){
                        //保存客服地址
                        AppState.setKeFuInfo(data);
                        getKeFuInfoLiveData().postValue(data);
                    }else {
                        Logger.error(TAG, "requestKeFuInfo()->onResponseSuccess, 获取客服信息错误：URL或商户ID为空！");
                        getKeFuInfoLiveData().postValue(null);
                    }

                }

                @Override
                public void onFailure(long errCode, String errMsg) {
                    Logger.error(TAG, "requestKeFuInfo()->onResponseFailed, 获取客服信息接口错误，错误信息：" + errMsg);

                    //通知异常
                    getKeFuInfoLiveData().postValue(null);
                }
            });
        }
    }

    /**
     * Created on first access; postValue allows the callbacks to publish from any thread.
     */
    public MutableLiveData<KeFuInfo> getKeFuInfoLiveData() {
        if (keFuInfoLiveData == null) {
            keFuInfoLiveData = new MutableLiveData<>();
        }
        return keFuInfoLiveData;
    }
}
