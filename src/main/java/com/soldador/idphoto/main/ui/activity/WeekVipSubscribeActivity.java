/*
 * Sells a weekly VIP subscription: it shows the price with a discount countdown, then takes
 * payment through Alipay or WeChat. initViews clears the price views and requests prices, and
 * initData observes the price, the two order-creation results and the order status. A pay click
 * disables the button, detours through login (request 102) when needed, then calls prePay, whose
 * created order either opens Alipay or launches WeChat. Alipay results that are neither processing
 * nor cancelled open OrderStatusActivity (request 100). WeChat results are checked by an
 * order-status query on the next onResume, guarded by waitWeChatPayResult.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.Observer;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.UserInfo;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;
import com.soldador.idphoto.main.viewmodel.WeekVipSubscribeViewModel;

import common.Logger;

import app.databinding.AbstractVipPayBinding;

import app.oaid.AppState;
import app.oaid.PhotoTaskHolder;

import app.util.LoginChecker;
import app.util.WebViewLauncher;

import app.util2.FormatUtil;
import app.util2.ToastUtil;

import callback.PayCallback;
import checker.PayResultChecker;
import alipay.AliPayHelper;
import kefu.KeFuNavigator;

public class WeekVipSubscribeActivity extends BaseActivity<WeekVipSubscribeViewModel, AbstractVipPayBinding> implements PayCallback {

    /**
     * Created lazily by getOrderStatusViewModel, so onResume and observeOrderStatus share one
     * instance; mPayStyle holds the style picked at click time so the login round trip can reuse
     * it.
     */
    private OrderStatusViewModel orderStatusViewModel;
    //当前选择的支付方式
    private String mPayStyle;
    //标记是否要在onResume()时查询订单信息
    private boolean waitWeChatPayResult = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_vip_subscribe;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Request codes 100 and 102 are the ones passed in openOrderStatusPage and
        // onSubscribeClicked.
        super.onActivityResult(requestCode, resultCode, data);
        //从订单结果页面返回
        if (requestCode == 100) {
            //结束当期页面，返回到首页
            goToMainActivity();

        } else if (requestCode == 102) {
            //从登录页面返回，先将支付按钮设置为可点击状态
            getBinding().payButton.setClickable(true);

            //登录成功后，直接调用支付功能接口
            if (data != null && data.hasExtra("login_state")) {
                // Payment resumes only when the login page reports true, using the style saved at
                // click time; otherwise the re-enabled button lets the user try again.
                if (data.getBooleanExtra("login_state", false))
                    getViewModel().prePay(mPayStyle);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this page.
        goToMainActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //返回到当前页面时，获取订单状态信息
        if (waitWeChatPayResult) {
            Logger.info(tag, "onResume(), 开始查询支付订单...");
            // The flag is cleared before the query so later resumes do not query again; it is set
            // only after WeChat was launched.
            waitWeChatPayResult = false;
            // The task id was set to the order's carduid in onWeChatPrepayCreated.
            String taskUid = PhotoTaskHolder.getInstance().getTaskId();
            String payStyle = getBinding().payStyleView.getSelectedPayStyle();
            getOrderStatusViewModel().setOrderParams(taskUid, null, null);
            getOrderStatusViewModel().getOrderStatus(payStyle);
        }
    }

    /**
     * 获取订单状态ViewModel，首次调用时创建
     */
    public OrderStatusViewModel getOrderStatusViewModel() {
        if (orderStatusViewModel == null) {
            orderStatusViewModel = obtainViewModel(OrderStatusViewModel.class);
        }
        return orderStatusViewModel;
    }

    /**
     * 微信支付结果回调
     *
     * @param success 是否支付成功
     */
    @Override
    public void onWeChatPayResult(boolean success) {
        Logger.info(tag, "onWeiChatPayResult(success), success = " + success);
        // Only re-enables the button; the order check itself runs in onResume.
        getBinding().payButton.setClickable(true);
    }

    /**
     * 返回到首页
     */
    @Override
    public void onCloseRequested() {
        goToMainActivity();
    }

    /*
    * 允许返回
    */
    @Override
    public boolean allowBackPress() {
        return true;
    }

    @Override
    protected void initViews() {
        // Placeholders stay visible with a spinner until the price LiveData observed in initData
        // emits.
        bindClickListeners();
        resetPriceViews();
        getViewModel().fetchPriceList();
        getBinding().payStyleView.refreshPayStyles();
    }

    @Override
    protected void initData() {
        // Each emitted price goes to showPriceInfo, which leaves the page when the value is null.
        getViewModel().getWeekVipPrice()
                .observe(this, priceInfo -> showPriceInfo(priceInfo));

        observeViewModel();

        observeOrderStatus();

    }

    private void observeOrderStatus() {
        getOrderStatusViewModel().getPayStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean paid) {
                // Any status re-enables the button, but only TRUE leaves for the main page; false
                // or null keep the user here.
                getBinding().payButton.setClickable(true);
                if (Boolean.TRUE.equals(paid)) {
                    goToMainActivity();
                }
            }
        });
    }

    private void observeViewModel() {
        // Each LiveData carries the order created by prePay for its pay style.
        getViewModel().getAliPayResult().observe(this, orderInfo -> onAlipayOrderCreated(orderInfo));
        getViewModel().getWxPayResult().observe(this, orderInfo -> onWeChatPrepayCreated(orderInfo));
    }

    private void bindClickListeners() {
        //返回按钮事件
        getBinding().closeIcon.setOnClickListener(v -> onBackClicked(v));
        //用户协议按钮事件
        getBinding().userProtocolButton.setOnClickListener(v -> onProtocolClicked(v));
        //开通周会员按钮事件
        getBinding().payButton.setOnClickListener(v -> onSubscribeClicked(v));
    }

    private void resetPriceViews() {
        getBinding().originPriceText.setText("");
        getBinding().vipPriceText.setText(R.string.text_unknown);
        getBinding().vipNameText.setText(R.string.text_unknown);
        getBinding().loadingProgress.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        goToMainActivity();
    }

    private void onProtocolClicked(View view) {
        String title = context.getResources().getString(R.string.text_user_protocol);
        WebViewLauncher.openWebView(view.getContext(), title, "https://idphoto.example/static/android-service.html");
    }

    private void onSubscribeClicked(View view) {
        mPayStyle = getBinding().payStyleView.getSelectedPayStyle();
        Logger.info(tag, "onClick(view)，开通周会员，使用" + ("".equals(mPayStyle) ? "" : "") + "");
        // Disabled to stop repeated orders; it is re-enabled by the login return, both
        // order-creation handlers, the WeChat result and the order-status observer.
        getBinding().payButton.setClickable(false);
        //如果用户未登录
        if (!LoginChecker.isLoggedIn()) {
            //先跳转到登录页面
            startActivityForResult(new Intent(activity, LoginActivity.class), 102);
        } else {
            //已登录，直接调用支付功能接口
            getViewModel().prePay(mPayStyle);
        }
    }

    private void showPriceInfo(final MulPriceConfigInfo info) {
        if (info == null) {
            //未获取到价格数据，直接返回主页。
            goToMainActivity();
        } else {
            //价格
            //展示vip售卖价格
            String price = FormatUtil.formatValue(info.getPrice());
            getBinding().vipPriceText.setText(price);
            //展示vip售卖原价
            String showPrice = FormatUtil.formatValue(info.getShowprice());
            getBinding().originPriceText.setText(showPrice);
            // OR-ing keeps the view's existing paint flags and only adds strikethrough to the
            // original price.
            getBinding().originPriceText.setPaintFlags(getBinding().originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //vip会员名称-周会员
            getBinding().vipNameText.setText(R.string.text_week_vip);
            //去掉进度条，显示价格列表
            getBinding().loadingProgress.setVisibility(View.GONE);
            //启动倒计时
            final PaymentConfig paymentConfig = AppState.getPaymentConfig();
            PaymentConfig.OtherJson otherJson = paymentConfig != null ? paymentConfig.getOtherJson() : null;
            // Without a payment config or its other JSON, the countdown falls back to 1800 * 1000
            // = 1,800,000 ms, which is 30 minutes.
            long millisInFuture = otherJson != null ? otherJson.getDiscountsTimeout() : 1800 * 1000;
            getBinding().remainTimeCountdown.setDuration(millisInFuture);
            getBinding().remainTimeCountdown.startCountdown();
        }
    }

    /*************************************************************************************************************
     * @Function : 订单, 回调
     ***********************************************************************************************************/
    private void handlePayResult(final OrderInfo orderInfo, String resultStatus) {
        // Processing is only logged and cancellation shows a toast; every other status, success or
        // failure, opens the order status page with the order's card uid.
        if (PayResultChecker.isProcessing(resultStatus)) {
            //只记录日志
            Logger.info(tag, "initObserve()--> resultStatus = " + resultStatus);
        } else if ((PayResultChecker.isCancelled(resultStatus))) {
            //支付取消
            ToastUtil.showToast("");
        } else {
            //其他状态，跳转到订单状态页面查询
            openOrderStatusPage(resultStatus, orderInfo.getCarduid());
        }
    }

    private void onAlipayOrderCreated(final OrderInfo orderInfo) {
        Logger.info(tag, "initObserve()--> 支付宝下单成功。");
        getBinding().payButton.setClickable(true);
        // The button is re-enabled before this check, so a null order still leaves it clickable.
        if (orderInfo != null) {
            // A user holding only the card uid is stored when none exists, so later steps have a
            // user to read.
            if (AppState.getUser() == null) {
                //用户信息为空时，设置一个只含CardUid的用户信息
                UserInfo userInfo = new UserInfo();
                userInfo.setCarduid(orderInfo.getCarduid());
                AppState.setUser(userInfo);
            }

            // Records the order's carduid as the current task so later status queries can find it.
            PhotoTaskHolder.getInstance().setup(orderInfo.getCarduid(), null, null);
            String signData = orderInfo.getOrderstr();

            // 处理返回结果
            AliPayHelper.pay(activity, signData, resultStatus -> handlePayResult(orderInfo, resultStatus));
        } else {
            Logger.warn("initObserve()--> 支付宝下单信息为空。");
        }
    }

    private void onWeChatPrepayCreated(OrderInfo orderInfo) {
        Logger.info(tag, "initObserve()--> 微信预支付成功。");
        getBinding().payButton.setClickable(true);
        if (orderInfo == null)
            return;
        // The same carduid is stored here and read back as the task id in onResume.
        PhotoTaskHolder.getInstance().setup(orderInfo.getCarduid(), null, null);
        // Registering this activity lets onWeChatPayResult and onCloseRequested be delivered here.
        PhotoTaskHolder.getInstance().setListener(this);
        // The polling flag is set only when payWeChat returns true, that is, when the WeChat
        // payment was launched.
        if (KeFuNavigator.payWeChat(context, orderInfo)) {
            //微信支付，标记在onResume()时查询订单状态
            waitWeChatPayResult = true;
        } else {
            Logger.error(tag, "");
            ToastUtil.showToast("");
        }
    }

    private void openOrderStatusPage(String payStatus, String cardId) {
        //跳转到支付结果页面
        Intent intent = new Intent(activity, OrderStatusActivity.class);
        // The pay type comes from the view model, not from mPayStyle; vip_subscribe marks this
        // page as the payment entry.
        intent.putExtra("pay_type", getViewModel().getPayType());
        intent.putExtra("pay_status", payStatus);
        intent.putExtra("card_id", cardId);
        // 标识当前是 vip 页面入口支付
        intent.putExtra("vip_subscribe", true);

        // Whatever the result page returns, request 100 sends the user to the main page.
        startActivityForResult(intent, 100);
    }

    private void goToMainActivity() {
        //跳转到首页
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this page, so back from MainActivity does not return to it.
        finish();
    }
}
