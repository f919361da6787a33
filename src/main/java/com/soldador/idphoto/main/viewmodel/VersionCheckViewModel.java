/*
 * Asks the VersionModel helper for app version information and publishes the upgrade grade when an
 * update is required. Observers of upgradeGrade get a value only in that case. A failed request,
 * or a response that needs no upgrade, only writes a log entry.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.AppVersionInfo;

import app.net.ResponseCallback;

import app.repository.VersionModel;

/**
 * @Desc: 版本更新
 */

public class VersionCheckViewModel extends BaseViewModel<VersionModel> {

    private MutableLiveData<String> upgradeGrade;

    @Override
    protected VersionModel createHelper() {
        return new VersionModel();
    }


    public MutableLiveData<String> getUpgradeGrade() {
        if(null == upgradeGrade){
            upgradeGrade = new MutableLiveData<>();
        }
        return upgradeGrade;
    }

    public void fetchVersionUpgradeInfo(){
        Logger.debug(className,"getVersionUpgradeInfo().");

        getHelper().getVersionInfo(new ResponseCallback<AppVersionInfo>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className,"getVersionUpgradeInfo()->onResponseFailed()，获取版本信息失败。msg = " + msg);
            }

            @Override
            public void onSuccess(AppVersionInfo appVersionInfo) {
                Logger.info(className,"getVersionUpgradeInfo()->onResponseSuccess()，获取版本信息成功: "+ appVersionInfo.toString());
                boolean needUpgrade = appVersionInfo.isNeedUpgrade();
                // Only a required upgrade posts a value, so an observer that sees no value cannot
                // tell whether there was no update or the check failed.
                if(needUpgrade){
                    getUpgradeGrade().postValue(appVersionInfo.getGrade());
                }
            }
        });
    }



}
