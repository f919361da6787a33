/*
 * Loads the specification groups from the repository and saves the full set in AppState, where
 * other screens such as the custom-size view model read it. It then publishes only the first three
 * specifications, taken across the groups in order, for the home page. It also keeps the
 * specification the user picked. An empty or failed response is only logged, and nothing is
 * posted.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.SpecificationRepository;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 ViewModel
 */
public class HomeViewModel extends BaseViewModel<SpecificationRepository> {

    /**
     * Uses SpecificationsChoiceViewModel's simple name, so log lines from this class appear under
     * that tag.
     */
    private final static String TAG = SpecificationsChoiceViewModel.class.getSimpleName();

    /**
     * Receives the trimmed list of up to three specifications after each successful request.
     */
    private MutableLiveData<List<SpecificationConfig>> configsLiveData;

    /**
     * 选择的尺寸
     */
    private SpecificationConfig selectedSpecification;

    @Override
    protected SpecificationRepository createHelper() {
        return new SpecificationRepository();
    }

    /**
     * 获取配置数据
     */
    public void requestConfigs() {
        getHelper().getSpecificationConfigs(new ResponseCallback<List<SpecificationConfigGroup>>() {
            @Override
            public void onSuccess(List<SpecificationConfigGroup> data) {
                Logger.info(TAG, "onResponseSuccess(data), 获取配置数据成功");

                // Null or empty data is handed to onFailure with code -1, which only logs, so
                // observers get no value.
                if (data == null || data.isEmpty()) {
                    Logger.warn(TAG, "onResponseSuccess(data), 空数据！");
                    onFailure(-1L, "empty data");
                } else {
                    //保存全部规格配置，再只取前三个
                    AppState.setSpecGroups(data);

                    // The full groups are saved before trimming, so AppState keeps every
                    // specification while the page shows three.
                    List<SpecificationConfig> configs = limitConfigs(data);
                    getConfigsLiveData().postValue(configs);
                }
            }

            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(TAG, "onResponseFailed(errCode,msg), errCode = " + errCode + ", msg = " + errMsg);
            }
        });
    }

    /**
     * 限制配置数量
     */
    private List<SpecificationConfig> limitConfigs(List<SpecificationConfigGroup> groups) {
        // Capacity 3 matches the limit below.
        List<SpecificationConfig> result = new ArrayList<>(3);

        //只获取前三个
        for (SpecificationConfigGroup group : groups) {
            // Groups with a null or empty list are skipped and do not count toward the limit.
            if (group.getList() == null || group.getList().isEmpty()) {
                continue;
            }

            for (SpecificationConfig config : group.getList()) {
                // Items are taken across groups in order: groups of sizes 2 and 4 give both items
                // of the first group and the first item of the second.
                if (result.size() < 3) {
                    result.add(config);
                } else {
                    // Returns as soon as a fourth item is reached; fewer than three items in total
                    // are returned as they are.
                    return result;
                }
            }
        }

        return result;
    }

    public MutableLiveData<List<SpecificationConfig>> getConfigsLiveData() {
        // Created on first access, so observers and the request callback share one instance.
        if (configsLiveData == null) {
            configsLiveData = new MutableLiveData<>();
        }

        return configsLiveData;
    }

    public SpecificationConfig getSelectedSpecification() {
        return selectedSpecification;
    }

    public void setSelectedSpecification(SpecificationConfig selectedSpecification) {
        // Kept here only; this class does not validate it or save it to AppState.
        this.selectedSpecification = selectedSpecification;

        Logger.info(TAG, "setSelectedSpecification(selectedSpecification), 选择的尺寸：" + selectedSpecification);
    }
}
