/*
 * Builds the list items for the specification picker from specification config groups. Groups
 * cached in AppState are used when present, and SpecificationRepository is asked only when that
 * cache is null or empty. A successful non-empty fetch is stored in AppState before the items are
 * built, so later calls skip the network. Items are posted through itemsLiveData; a failed or
 * empty fetch is only logged and posts nothing.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.SpecificationRepository;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.ArrayList;
import java.util.List;

import app.base.SpecificationItem;

/**
 * 描述 : 规格选择功能的模型类
 */
public class SpecificationsChoiceViewModel extends BaseViewModel<SpecificationRepository> {

    private final static String tag = SpecificationsChoiceViewModel.class.getSimpleName();

    @Override
    protected SpecificationRepository createHelper() {
        return new SpecificationRepository();
    }

    private MutableLiveData<List<SpecificationItem>> itemsLiveData;

    public MutableLiveData<List<SpecificationItem>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }

    public void loadSpecifications() {
        // A non-empty cache is used directly and the method returns without a network call.
        if (AppState.getSpecGroups() != null && !AppState.getSpecGroups().isEmpty()) {
            List<SpecificationItem> items = buildItems(AppState.getSpecGroups());
            getItemsLiveData().postValue(items);
            return;
        }
        getHelper().getSpecificationConfigs(new ResponseCallback<List<SpecificationConfigGroup>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(tag, "onResponseFailed(errCode,msg), errCode = " + errCode + ", msg = " + msg);
            }

            @Override
            public void onSuccess(List<SpecificationConfigGroup> data) {
                Logger.info(tag, "onResponseSuccess(data), 获取配置数据成功");
                // Null or empty data is routed to onFailure with -1, so it is logged like a failed
                // request and the cache stays untouched.
                if (data != null && !data.isEmpty()) {
                    AppState.setSpecGroups(data);
                    List<SpecificationItem> items = buildItems(data);
                    getItemsLiveData().postValue(items);
                } else {
                    Logger.warn(tag, "onResponseSuccess(data), 空数据！");
                    onFailure(-1, "empty data");
                }
            }
        });
    }

    /**
     * The list starts with SpecificationItem(1000, null), followed by one SpecificationItem(1002,
     * group) per group in input order; e.g. 3 groups give 4 items.
     */
    private List<SpecificationItem> buildItems(List<SpecificationConfigGroup> data) {
        List<SpecificationItem> items = new ArrayList<>();
        items.add(new SpecificationItem(1000, null));
        for (SpecificationConfigGroup group : data) {
            items.add(new SpecificationItem(1002, group));
        }
        return items;
    }

}
