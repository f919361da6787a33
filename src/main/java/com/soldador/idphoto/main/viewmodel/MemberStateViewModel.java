/*
 * Decides whether multi-spec printing is allowed and posts that state as an integer.
 * getMemberState asks SettingsRepository for the member card list. With a non-empty list, the
 * first card is stored in AppState, and a member's own export layout state is posted. A
 * non-member, an empty list or a failed request all fall through to fetchPaymentConfig, which
 * stores the payment config in AppState and posts its export layout state instead. If the payment
 * config request also fails, only a toast is shown and the LiveData receives nothing.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.SettingsRepository;
import app.util2.ToastUtil;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.List;

/**
 * 结合会员状态，向界面提供是否可以多规格印版的状态。
 */
public class MemberStateViewModel extends BaseViewModel<SettingsRepository> {

    /**
     * Holds the export layout state from either the member info or the payment config, without
     * recording which one supplied it.
     */
    private MutableLiveData<Integer> memberStateLiveData;


    @Override
    protected SettingsRepository createHelper() {
        return new SettingsRepository();
    }


    public MutableLiveData<Integer> getMemberStateLiveData() {
        if (memberStateLiveData == null) {
            memberStateLiveData = new MutableLiveData<>();
        }
        return memberStateLiveData;
    }

    public void getMemberState() {
        Logger.debug(className, "getMemberState()");
        // Public entry point, so every request starts with the member card query.
        requestMemberCard();
    }

    /**
     * 查询该用户的会员卡信息
     * <p>
     * 查询失败或无会员信息时，去获取支付配置
     */
    private void requestMemberCard() {
        Logger.debug(className, "requestMemberCard()");
        getHelper().getMemberCardList(new ResponseCallback<List<MemberInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "requestMemberCard()--> onResponseFailed(errCode,msg)");
                // A failed card query is not reported to the caller; it switches the source of the
                // state to the payment config.
                fetchPaymentConfig();
            }

            @Override
            public void onSuccess(List<MemberInfo> data) {
                Logger.info(className, "requestMemberCard()--> onResponseSuccess()");
                if (data == null || data.isEmpty()) {
                    Logger.warn(className, "requestMemberCard()--> onResponseSuccess(), empty member info");
                    // Reuses the failure branch, so a list with zero cards follows the same path
                    // as a failed request. The code -100 is only passed along and is not read by
                    // that branch.
                    onFailure(-100, "empty member info");
                    return;
                }
                // Only the first card is used. AppState is updated before the state is derived, so
                // other readers of AppState see the same card.
                MemberInfo memberInfo = data.get(0);
                AppState.setMember(memberInfo);

                dealWithMemberInfo(memberInfo);
            }
        });
    }

    /**
     * 根据筛选出来的 memberInfo(会员信息) 进行进一步的业务逻辑处理
     *
     * @param memberInfo 处理会员信息
     */
    private void dealWithMemberInfo(MemberInfo memberInfo) {
        // On this path the payment config in AppState changes only when fetchPaymentConfig is
        // reached.
        Logger.debug(className, "dealWithMemberInfo(memberInfo)");
        // 会员，直接判断是否可以多规格印版
        // 非会员，去获取支付配置

        if (memberInfo.isMember()) {
            // 获取到该用户的会员信息，判断是否可以多规格印版
            int exportLayoutState = memberInfo.getExportLayoutState();
            getMemberStateLiveData().postValue(exportLayoutState);
        } else {
            // 非会员标识
            Logger.info(className, "dealWithMemberInfo(), \u975e\u4f1a\u5458\uff0c\u67e5\u8be2\u652f\u4ed8\u914d\u7f6e\u4fe1\u606f.");
            fetchPaymentConfig();
        }
    }

    private void fetchPaymentConfig() {
        Logger.debug(className, "getPaymentConfig(), \u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u4fe1\u606f..");

        getHelper().getPaymentConfig(new ResponseCallback<PaymentConfig>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "getPaymentConfig(), \u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u5931\u8d25\u3002msg = " + msg);
                // No value is posted, so an observer waiting on the state keeps whatever value it
                // had before.
                ToastUtil.showToast("\u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u5931\u8d25\uff01");
            }

            @Override
            public void onSuccess(PaymentConfig data) {
                Logger.info(className, "getPaymentConfig(), \u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u6210\u529f\u3002");
                AppState.setPaymentConfig(data);
                // 获取到该用户是否可以多规格印版
                int exportLayoutState = data.getExportLayoutState();
                getMemberStateLiveData().postValue(exportLayoutState);

            }
        });
    }

}
