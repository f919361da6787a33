/*
 * Fetches two remote configurations through a ConfigRepository and passes the results on. On
 * success the upload configuration is stored in AppState and pushed to ConfigBus. On failure it is
 * logged and sent as an error report through a LogViewModel owned by this instance. The payment
 * configuration is saved to AppState and posted to a lazily created LiveData, and null is posted
 * when the request fails, so observers must read null as a failed request.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.ConfigRepository;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PaymentConfig;

import config.ConfigBus;

/**
 * 首页相关的 ViewModel
 */
public class MainViewModel extends BaseViewModel<ConfigRepository> {
    private static final String TAG = "MainViewModel";


    private MutableLiveData<PaymentConfig> paymentConfigLiveData;
    /**
     * Created in the constructor and used only on the upload-config failure path to report errors.
     */
    private final LogViewModel logViewModel;

    public MainViewModel() {
        logViewModel = new LogViewModel();
    }


    @Override
    protected ConfigRepository createHelper() {
        return new ConfigRepository();
    }

    public void requestOssStsConfig() {
        Logger.debug(TAG, "getOssStsConfig()");
        // Nothing is posted to any LiveData for this request, so callers learn the result only
        // through AppState and ConfigBus.
        getHelper().getOssStsConfig(new ResponseCallback<OssStsConfig>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "getOssStsConfig()\uff0c\u83b7\u53d6\u963f\u91cc\u4e91\u6587\u4ef6\u4e0a\u4f20\u914d\u7f6e\u4fe1\u606f\u5931\u8d25\uff0cmsg = " + msg);
                // The report carries both the error code and the message, split by a newline.
                String logMsg = "\u3010\u9996\u9875\u3011\u3010\u963f\u91cc\u4e91\u914d\u7f6e\u3011\u83b7\u53d6\u963f\u91cc\u4e91\u914d\u7f6e\u4fe1\u606f\u9519\u8bef\uff1a" +
                        "errCode = " + errCode + "\n" +
                        "\u9519\u8bef\u4fe1\u606f\uff1a" + msg;
                logViewModel.reportErrorLog(MainViewModel.class.getName(), logMsg);

            }

            @Override
            public void onSuccess(OssStsConfig data) {
                Logger.info(TAG, "getOssStsConfig()\uff0c\u83b7\u53d6\u963f\u91cc\u4e91\u6587\u4ef6\u4e0a\u4f20\u914d\u7f6e\u4fe1\u606f\u6210\u529f\uff0cdata = " + data);
                // AppState is written before ConfigBus is notified, so listeners reached through
                // the bus can already read the new config from AppState.
                AppState.setOssConfig(data);
                ConfigBus.getInstance().updateConfig(data);
            }
        });
    }

    public void requestPaymentConfig() {
        Logger.debug(TAG, "getPaymentConfig()");
        getHelper().getPaymentConfig(new ResponseCallback<PaymentConfig>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "getPaymentConfig(), \u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u5931\u8d25\u3002msg = " + msg);
                // Posting null is the failure signal for observers of the payment LiveData.
                getPaymentConfigLiveData().postValue(null);
            }

            @Override
            public void onSuccess(PaymentConfig data) {
                Logger.info(TAG, "getPaymentConfig(), \u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u6210\u529f\u3002");
                AppState.setPaymentConfig(data);
                getPaymentConfigLiveData().postValue(data);
            }
        });
    }

    public MutableLiveData<PaymentConfig> getPaymentConfigLiveData() {
        // Created on first access, so observers and the callbacks above share one instance.
        if (null == paymentConfigLiveData) {
            paymentConfigLiveData = new MutableLiveData<>();
        }
        return paymentConfigLiveData;
    }
}
