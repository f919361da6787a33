/*
 * Queries the user's member cards through MemberCardRepository and publishes the first one. With a
 * non-empty list, that card is stored in AppState and posted to a lazily created LiveData. A
 * failed request or an empty list posts null, so observers must read null as no member info.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.MemberCardRepository;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;

import java.util.List;

public class MemberViewModel extends BaseViewModel<MemberCardRepository> {
    private static final String TAG = "MemberViewModel";

    private MutableLiveData<MemberInfo> memberInfoLiveData;

    @Override
    protected MemberCardRepository createHelper() {
        return new MemberCardRepository();
    }

    public MutableLiveData<MemberInfo> getMemberInfoLiveData() {
        if (memberInfoLiveData == null) {
            memberInfoLiveData = new MutableLiveData<>();
        }
        return memberInfoLiveData;
    }


    public void queryMemberCard() {
        Logger.debug(TAG, "queryMemberCar()");
        getHelper().getMemberCards(new ResponseCallback<List<MemberInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "queryMemberCar()--> onResponseFailed(errCode,msg)");
                getMemberInfoLiveData().postValue(null);
            }

            @Override
            public void onSuccess(List<MemberInfo> data) {
                Logger.info(TAG, "queryMemberCar()--> onResponseSuccess()");
                if (data == null || data.isEmpty()) {
                    Logger.warn(TAG, "queryMemberCar()--> onResponseSuccess(), empty member info");
                    // The empty case is routed through onFailure, so null is posted for both an
                    // empty list and a failed request.
                    onFailure(-100, "empty member info");
                    return;
                }
                MemberInfo memberInfo = data.get(0);
                // The card is stored before posting, so observers that read AppState in their
                // callback see the same card.
                AppState.setMember(memberInfo);
                getMemberInfoLiveData().postValue(memberInfo);
            }
        });
    }
}
