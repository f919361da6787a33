/*
 * Looks up the current user and reports the outcome through memberQueryState. queryMemberCard
 * calls the UserModel helper's listUsers. On success, the first returned user is stored in
 * AppState, its uid is saved under "key_user_id", and true is posted. On failure, any non-empty
 * server message is shown as a toast before false is posted.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.UserInfo;

import app.net.ResponseCallback;

import java.util.List;

import app.oaid.AppState;

import app.repository.UserModel;

import app.util2.PrefsUtil;
import app.util2.ToastUtil;

public class UserViewModel extends BaseViewModel<UserModel> {

    private static final String tag = "UserViewModel";

    private MutableLiveData<Boolean> memberQueryState ;

    @Override
    protected UserModel createHelper() {
        return new UserModel();
    }

    /**
     * Created on the first call and then reused, so the observer and the callback see the same
     * LiveData.
     */
    public MutableLiveData<Boolean> getMemberQueryState() {
        if(null == memberQueryState){
            memberQueryState = new MutableLiveData<>();
        }
        return memberQueryState;
    }

    public void queryMemberCard(){
        Logger.debug(tag,"queryMemberCar()");

        getHelper().listUsers(new ResponseCallback<List<UserInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.info(tag, "queryMemberCar()--> onResponseFailed");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
                getMemberQueryState().postValue(false);
            }

            @Override
            public void onSuccess(List<UserInfo> userInfos) {
                Logger.info(tag, "login()--> onResponseSuccess  ");
                // A null or empty list still posts true and leaves the stored user and uid
                // unchanged.
                if (null != userInfos && !userInfos.isEmpty()) {
                    UserInfo user = userInfos.get(0);
                    AppState.setUser(user);
                    PrefsUtil.putPref("key_user_id", user.getUid(), String.class);
                }
                getMemberQueryState().postValue(true);
            }
        });

    }


}
