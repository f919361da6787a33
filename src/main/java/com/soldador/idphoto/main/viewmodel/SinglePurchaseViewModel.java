/*
 * Loads the user's single-purchase records from PurchaseRecordRepository and publishes them
 * through purchaseRecordsLiveData. A failed request posts null, so observers have to treat null as
 * the error case, while a successful one posts the data exactly as received.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.repository.PurchaseRecordRepository;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.List;

/**
 * 描述 : 已购列表的业务处理
 */
public class SinglePurchaseViewModel extends BaseViewModel<PurchaseRecordRepository> {
    private final static String tag = SinglePurchaseViewModel.class.getSimpleName();

    @Override
    protected PurchaseRecordRepository createHelper() {
        return new PurchaseRecordRepository();
    }

    private MutableLiveData<List<PurchaseRecord>> purchaseRecordsLiveData;

    /**
     * Created on first use so the screen and the callbacks share one instance.
     */
    public MutableLiveData<List<PurchaseRecord>> getPurchaseRecordsLiveData() {
        if (purchaseRecordsLiveData == null) {
            purchaseRecordsLiveData = new MutableLiveData<>();
        }
        return purchaseRecordsLiveData;
    }

    /**
     * 获取单次购买记录
     */
    public void loadPurchaseRecords() {
        // The result arrives asynchronously; postValue lets the callback publish from any thread.
        getHelper().getPurchaseRecords(new ResponseCallback<List<PurchaseRecord>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(tag, "getPurchaseRecords(), 获取单次购买记录失败，msg = " + msg);
                getPurchaseRecordsLiveData().postValue(null);
            }

            @Override
            public void onSuccess(List<PurchaseRecord> data) {
                Logger.info(tag, "getPurchaseRecords(), 获取单次购买记录成功，data = " + data);
                getPurchaseRecordsLiveData().postValue(data);
            }
        });
    }

}
