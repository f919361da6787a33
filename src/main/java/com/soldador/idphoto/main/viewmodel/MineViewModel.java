/*
 * Fetches the user's member cards for the personal page and publishes only whether the user is a
 * member. The first card of a non-empty list is saved to AppState, and its isMember flag is posted
 * to a lazily created LiveData.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.MemberCardRepository;
import app.util2.EmptyCheckUtil;
import app.util2.ToastUtil;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;

import java.util.List;

/**
 * “我的”界面相关数据请求
 */
public class MineViewModel extends BaseViewModel<MemberCardRepository> {
    private static final String TAG = "MineViewModel";

    private MutableLiveData<Boolean> isMemberLiveData;

    @Override
    protected MemberCardRepository createHelper() {
        return new MemberCardRepository();
    }

    public MutableLiveData<Boolean> getIsMemberLiveData() {
        if (isMemberLiveData == null) {
            isMemberLiveData = new MutableLiveData<>();
        }
        return isMemberLiveData;
    }

    /**
     * 查询该用户的会员信息，并保存
     */
    public void queryMemberInfo() {
        Logger.debug(TAG, "getMemberInfo()");
        getHelper().getMemberCards(new ResponseCallback<List<MemberInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "getMemberInfo()->onResponseFailed()\uff0c\u83b7\u53d6\u4f1a\u5458\u4fe1\u606f\u5931\u8d25\uff01msg = " + msg);
                // A failed request only shows a toast and leaves the LiveData unchanged, unlike
                // the empty-list case below, which posts false.
                ToastUtil.showToast("\u83b7\u53d6\u4f1a\u5458\u4fe1\u606f\u5931\u8d25\uff01\u9519\u8bef\u7801\uff1a-2");
            }

            @Override
            public void onSuccess(List<MemberInfo> data) {
                Logger.info(TAG, "getMemberInfo()->onResponseSuccess()\uff0c\u83b7\u53d6\u4f1a\u5458\u4fe1\u606f\u6210\u529f\u3002");
                // A missing or empty list counts as not a member, so false is posted. Its toast
                // uses a different error code from the failure path, so the two cases can be told
                // apart.
                if (EmptyCheckUtil.isCollectionEmpty(data)) {
                    Logger.warn(TAG, "getMemberInfo()->onResponseSuccess()\uff0c\u65e0\u4f1a\u5458\u4fe1\u606f\uff01");
                    getIsMemberLiveData().postValue(false);
                    ToastUtil.showToast("\u83b7\u53d6\u4f1a\u5458\u4fe1\u606f\u5931\u8d25\uff01\u9519\u8bef\u7801\uff1a-1");
                    return;
                }
                MemberInfo memberInfo = data.get(0);
                // The full card is saved before the flag is posted, so it is available through
                // AppState even though only the boolean is published.
                AppState.setMember(memberInfo);

                Logger.info(TAG, "getMemberInfo()->onResponseSuccess()\uff0c\u83b7\u53d6\u4f1a\u5458\u4fe1\u606f\u6210\u529f\u3002\u662f\u5426\u662f\u4f1a\u5458\uff1a" + memberInfo.isMember());
                getIsMemberLiveData().postValue(memberInfo.isMember());
            }
        });
    }

}
