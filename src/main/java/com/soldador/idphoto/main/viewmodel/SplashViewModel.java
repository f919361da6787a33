/*
 * Runs the startup requests for the splash screen and turns their results into LiveData signals.
 * loadInitConfig fetches the payment config once and posts true to initState whether the fetch
 * succeeds or fails. loadInitData starts the payment-config fetch and the member-card fetch
 * together. Each completion path calls handleResultData once, so the second call decides whether
 * the multi-member comparison guide appears and posts "1" or "0" to guideState. Results reach the
 * rest of the app through AppState and a stored preference flag.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import app.net.ResponseCallback;

import java.util.List;

import app.oaid.AppState;

import app.repository.ConfigRepository;
import app.repository.MemberCardRepository;

import app.util2.PrefsUtil;

public class SplashViewModel extends BaseViewModel<MemberCardRepository> {

    /**
     * Number of startup fetches in loadInitData still waiting for an answer. loadInitData sets it
     * to 2 and each handleResultData call decrements it.
     */
    private int pendingCount;

    /**
     * 是否强制初始化数据
     */
    private boolean forceInit;

    /**
     * Built lazily by getRepository and used for the payment-config call. Member cards go through
     * the MemberCardRepository helper instead.
     */
    private ConfigRepository repository ;

    private MutableLiveData<String> guideState;

    private MutableLiveData<Boolean> initState ;


    @Override
    protected MemberCardRepository createHelper() {
        return new MemberCardRepository();
    }


    /**
     * A failure still posts true, so an observer of initState moves on in both cases. On success,
     * a non-empty config base URL is stored as the channel code; otherwise the whole config is
     * stored.
     */
    public void loadInitConfig(boolean forceInit){
        Logger.debug(className, "getInitConfig()");
        setForceInit(forceInit);
        getRepository().getPaymentConfig(new ResponseCallback<PaymentConfig>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className,"getPaymentConfig(), 获取配置信息失败。msg = "+ msg);
                getInitState().postValue(true);
            }

            @Override
            public void onSuccess(PaymentConfig paymentConfig) {
                Logger.info(className,"getInitConfig(), 获取配置信息成功。");
                if(!TextUtils.isEmpty(paymentConfig.getConfigBaseUrl())){
                    AppState.setChannelCode(paymentConfig.getConfigBaseUrl());
                }else{
                    AppState.setPaymentConfig(paymentConfig);
                }
                getInitState().postValue(true);
            }
        });
    }


    public void loadInitData() {
        Logger.debug(className, "getInitData()");

        // Must be set before the fetches start: fetchPaymentConfig calls handleResultData at once
        // when a config is already cached, and would decrement first.
        this.pendingCount = 2;
        fetchPaymentConfig();
        fetchMemberCard();
    }

    /**
     * A config already held in AppState counts as done without a request. Otherwise the response,
     * success or failure, completes this half of the count.
     */
    private void fetchPaymentConfig() {
        Logger.debug(className, "getPaymentConfig()");
        if (null != AppState.getPaymentConfig()) {
            handleResultData();
        } else {
            getRepository().getPaymentConfig(new ResponseCallback<PaymentConfig>() {
                @Override
                public void onFailure(long errCode, String msg) {
                    Logger.error(className,"getPaymentConfig(), 获取支付方式失败。msg = "+ msg);
                    handleResultData();
                }

                @Override
                public void onSuccess(PaymentConfig paymentConfig) {
                    Logger.info(className,"getPaymentConfig(), 获取支付方式成功。");
                    AppState.setPaymentConfig(paymentConfig);
                    handleResultData();
                }
            });
        }
    }

    private void fetchMemberCard() {
        Logger.debug(className, "getMemberCard()");
        getHelper().getMemberCards(new ResponseCallback<List<MemberInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className,"getMemberCard()--> onResponseFailed(errCode,msg), msg = "+ msg);
                handleResultData();
            }

            @Override
            public void onSuccess(List<MemberInfo> memberInfos) {
                Logger.info(className,"getMemberCard()--> onResponseSuccess()");
                if(null == memberInfos || memberInfos.isEmpty()){
                    Logger.warn(className,"getMemberCard()--> onResponseSuccess(), empty member info");
                    // A null or empty list goes through onFailure, so this request still
                    // decrements the counter exactly once.
                    this.onFailure(-100,"empty member info");
                }else{
                    AppState.setMember(memberInfos.get(0));
                    handleResultData();
                }
            }
        });
    }

    /**
     * Example: with a cached config, the first call leaves pendingCount at 1 and only logs. The
     * member-card response then brings it to 0 and the guide decision runs. The preference is
     * stored only when the guide is chosen, so once it reads "1" every later run posts "0".
     */
    private void handleResultData() {
        Logger.debug(className, "handleResultData()");
        pendingCount--;
        if (pendingCount > 0) {
            Logger.info(className, "handleResultData()，接口未响应完，apiCounts = " + pendingCount);
        }else{
            // Calling equals on the literal also copes with a null preference value, which falls
            // into the evaluation branch.
            boolean showedFlag = "1".equals(PrefsUtil.getPref("key_showed_cmp_guide", String.class));
            if (showedFlag) {
                getGuideState().postValue("0");
            } else {
                boolean needCompareShow = needShowCompareGuide();
                Logger.info(className, "handleResultData()，是否需要显示多对比会员引导：" + needCompareShow);
                getGuideState().postValue(needCompareShow ? "1" : "0");
                //存储flag（可否展示对比会员引导）
                if(needCompareShow){
                    PrefsUtil.putPref("key_showed_cmp_guide", "1", String.class);
                }
            }
        }
    }


    /**
     * 可否显示多会员对比引导
     */
    private boolean needShowCompareGuide() {
        // Returns true only when both the config and the member are loaded, the member is not a
        // VIP and comparison mode is on. A value missing because its fetch failed gives false.
        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        MemberInfo member = AppState.getMember();
        if (null == member || null == paymentConfig) {
            return false;
        }
        boolean isOpenComparisonMode = paymentConfig.isMultiVipComparisonMode();
        boolean isVip = member.isMember();

        Logger.info(className, "handleResultData()，是否是会员：" + isVip + ", 是否配置了多对比会员：" + isOpenComparisonMode);

        return !isVip && isOpenComparisonMode;
    }

    /**
     * Reads guideState values: only the exact string "1" counts as on, so "0" and null are off.
     */
    public boolean isFlagOn(String flag){
       return "1".equals(flag);
    }


    /**
     * Created on the first call and returned on every later call, so observers and the fetch
     * callbacks share one LiveData. The other getters here follow the same pattern.
     */
    public MutableLiveData<Boolean> getInitState() {
        if (null == initState) {
            initState = new MutableLiveData<>();
        }
        return initState;
    }

    public ConfigRepository getRepository() {
        if(null == repository){
            repository = new ConfigRepository();
        }
        return repository;
    }

    public MutableLiveData<String> getGuideState() {
        if (null == guideState) {
            guideState = new MutableLiveData<>();
        }
        return guideState;
    }

    public void setForceInit(boolean forceInit) {
        this.forceInit = forceInit;
    }
}
