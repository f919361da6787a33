/*
 * Sells VIP membership with an auto-scrolling looping banner, a horizontal list of price plans fed
 * by MemberInterestsViewModel, a discount countdown and a pay button. A tap sends the selected pay
 * style and plan to buyVipMember, and the Alipay or WeChat order LiveData then drives the payment.
 * Alipay results go through OrderStatusActivity and are checked in onActivityResult. WeChat
 * reports back through PayCallback, or is queried in onResume when pendingOrderQuery is set. Every
 * exit goes through finishPage, which returns RESULT_OK with a status flag and, when present, the
 * weekly plan.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.soldador.idphoto.main.viewmodel.MemberInterestsViewModel;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;

import java.util.List;

import app.adapter.BannerAdapter;
import app.adapter.MemberPriceAdapter;
import alipay.AliPayHelper;
import common.DensityUtil;
import common.Logger;
import app.databinding.PayPageBinding;
import recycler.SpaceItemDecoration;
import kefu.KeFuNavigator;
import app.oaid.AppState;
import app.oaid.PhotoTaskHolder;
import callback.PayCallback;
import checker.PayResultChecker;
import app.util.WebViewLauncher;
import app.util2.EmptyCheckUtil;
import app.util2.ToastUtil;

public class MemberInterestsActivity extends BaseActivity<MemberInterestsViewModel, PayPageBinding> implements PayCallback {

    /**
     * Created in initRecyclerView; updatePriceList skips filling it while it is still null, and
     * onPayClick reads the selected plan from it.
     */
    private MemberPriceAdapter priceAdapter;

    /**
     * Last Alipay result, kept by handlePayResult so that onActivityResult can decide, after the
     * order status page returns, whether to finish as paid.
     */
    private String payResult;
    private OrderStatusViewModel orderStatusViewModel;
    /**
     * Set once the WeChat app has been launched for payment; onResume clears it and fires a single
     * order status query on return.
     */
    private boolean pendingOrderQuery = false;

    /**
     * Main-thread handler for the banner auto-scroll loop; onDestroy removes all its callbacks,
     * which stops the loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Banner position shared by the page listener and the auto-scroll runnable; it starts at 1
     * because page 0 is a transition page.
     */
    private int currentPage = 1;

    /**
     * Obtained lazily so that onResume and initOrderStatusObserver share one instance.
     */
    public OrderStatusViewModel getOrderStatusViewModel() {
        if ( orderStatusViewModel == null ) {
            orderStatusViewModel = obtainViewModel( OrderStatusViewModel.class);
        }
        return orderStatusViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_interests;
    }

    @Override
    protected void initViews() {
        //设置标题
        getBinding().titleView.setTitleRes( R.string.text_member_interests_title );

        initClickListeners();

        // Requests the plans before initRecyclerView creates priceAdapter; updatePriceList
        // tolerates the adapter still being null.
        getViewModel().loadComparisonPriceList();
        initBanner();
        initRecyclerView();

        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        PaymentConfig.OtherJson otherJson = paymentConfig!=null ? paymentConfig.getOtherJson() : null;
        // Uses the configured discount timeout when the config has other JSON, otherwise 1000 * 60
        // * 30 = 1,800,000 ms; a configured value is taken as it is, even zero.
        long downTime = otherJson!=null ? otherJson.getDiscountsTimeout() : (1000 * 60 * 30); //30分钟
        getBinding().countdownView.setDuration( downTime );
        getBinding().countdownView.startCountdown();

        getBinding().payStyleView.refreshPayStyles();
    }

    @Override
    protected void initData() {
        initPriceObserver();
        initPayObservers();
        initOrderStatusObserver();
    }

    private void initPriceObserver() {
        getViewModel().getPriceListLiveData().observe( this, this::updatePriceList);
    }

    private void initBanner() {
        BannerAdapter adapter = new BannerAdapter();
        getBinding().viewPager.setAdapter( adapter );

        // Side padding with clipToPadding off lets the neighbouring banner pages show at the
        // edges.
        int pagePadding = DensityUtil.dp2px(20.0F);
        getBinding().viewPager.setClipToPadding( false );
        getBinding().viewPager.setPadding( pagePadding, 0, pagePadding, 0 );
        getBinding().viewPager.setPageMargin( DensityUtil.dp2px(8.0F));
        getBinding().viewPager.setCurrentItem(currentPage, false);
        getBinding().viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {

            private int selectedPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滚动停止后，首尾的过渡页跳回对应的真实页面，实现循环轮播
                if ( state == ViewPager.SCROLL_STATE_IDLE ) {
                    // Pages 0 and 5 are copies at the ends: settling on 0 jumps without animation
                    // to 4, and settling on 5 jumps to 1, so swiping keeps looping over pages 1 to
                    // 4.
                    if (selectedPage == 0) {
                        currentPage = 4;
                    } else if (selectedPage == 5) {
                        currentPage = 1;
                    } else {
                        return;
                    }
                    getBinding().viewPager.setCurrentItem(currentPage, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                currentPage = position;
            }
        });
        // Advances the banner every 3000 ms. For example, from page 4 it animates to 5, and once
        // scrolling is idle the listener snaps back to 1. The runnable reposts itself until
        // onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().viewPager.setCurrentItem( ++currentPage, true );
                handler.postDelayed(this, 3000);
            }
        }, 3000);
    }

    private void initClickListeners() {
        //注册协议
        getBinding().userProtocolButton.setOnClickListener( this::onProtocolClick );
        //立刻开通会员
        getBinding().breathingButton.setOnClickListener( this::onPayClick );
        //返回
        getBinding().titleView.setOnBackClickListener(new TitleView.OnBackClickListener() {

            @Override
            public void onBackClick(View view) {
                finishPage( false );
            }
        });
    }

    private void initPayObservers() {
        //支付宝下单成功
        getViewModel().getAliOrderLiveData().observe( this, this::onPrepayOrderSuccess);
        //微信支付下单成功
        getViewModel().getWxOrderLiveData().observe( this, this::onWxPrepayOrderSuccess);
    }

    private void onProtocolClick(View v) {
        String title = getResources().getString(R.string.text_user_protocol);
        WebViewLauncher.openWebView( v.getContext(), title, "https://service.example/static/android-service.html" );
    }

    /**
     * Disables the pay button so repeated taps can't place several orders; the order observers and
     * the return paths enable it again.
     */
    private void onPayClick(View v) {
        String payType = getBinding().payStyleView.getSelectedPayStyle();
        String payTypeName = "".equals( payType ) ? "" : "";

        MulPriceConfigInfo priceInfo = priceAdapter.getSelectedItem();
        Logger.info( tag, ""+ priceInfo.getPricename() + ""+payTypeName+"" );

        getBinding().breathingButton.setClickable( false );

        getViewModel().buyVipMember(payType, priceInfo);
    }

    /**
     * Stores the Alipay result. A processing result is only logged and a cancel shows a toast; any
     * other result opens the order status page for the order's card id.
     */
    private void handlePayResult(OrderInfo orderInfo, String result) {
        payResult = result;
        if (PayResultChecker.isProcessing(result)) {
            Logger.warn( tag, "initPrepayOrderObserve(), 服务器接收到支付请求，但在处理过程中发生错误！");
        } else if ( PayResultChecker.isCancelled(result) ) {
            Logger.warn( tag,"");
            ToastUtil.showToast("");
        } else {
            goOrderStatusPage(result, orderInfo.getCarduid());
        }
    }

    /**
     * Runs when the Alipay order LiveData emits. A null order means ordering failed; otherwise the
     * order string goes to AliPayHelper with a callback into handlePayResult.
     */
    private void onPrepayOrderSuccess(OrderInfo orderInfo) {
        Logger.info( tag,"initPrepayOrderObserve()--> 支付宝下单成功，待付款。" );
        getBinding().breathingButton.setClickable( true );
        if ( orderInfo == null ) {
            showPayFailToast();
        } else {
            String orderstr = orderInfo.getOrderstr();
            AliPayHelper.pay( activity, orderstr, result -> handlePayResult(orderInfo, result) );
        }
    }

    /**
     * Records the card id, and this activity as PayCallback, in PhotoTaskHolder before launching
     * payment, so either onWeChatPayResult or the onResume query can complete it. If payWeChat
     * returns false, a warning is logged and no query is scheduled.
     */
    private void onWxPrepayOrderSuccess(OrderInfo orderInfo) {
        Logger.info( tag,"initObserve()--> 微信预支付成功。");
        getBinding().breathingButton.setClickable( true );
        if ( orderInfo == null ) {
            showPayFailToast();
        } else {
            String carduid = orderInfo.getCarduid();
            PhotoTaskHolder.getInstance().setup( carduid, null, null );
            PhotoTaskHolder.getInstance().setListener( this );
            if (!KeFuNavigator.payWeChat(context, orderInfo)) {
                Logger.warn( tag, "" );
            } else {
                pendingOrderQuery = true;
            }
        }
    }

    /**
     * Request code 100 brings control back to onActivityResult, which judges by the stored
     * payResult, not by the returned Intent.
     */
    private void goOrderStatusPage(String payStatus, String taskId) {
        Logger.info( tag, "");
        //获取支付方式
        String pay_type = getBinding().payStyleView.getSelectedPayStyle();
        //支付状态页
        Intent statusIntent = new Intent(activity, OrderStatusActivity.class);
        statusIntent.putExtra( "card_id", taskId );
        statusIntent.putExtra( "pay_type", pay_type );
        statusIntent.putExtra( "pay_status", payStatus );
        startActivityForResult( statusIntent, 100);
    }

    /**
     * A null list is ignored. An empty list closes the page with finish() directly, so
     * finishPage's result extras are not set on this path.
     */
    private void updatePriceList(List<MulPriceConfigInfo> priceList) {
        if ( priceList == null ) {
            return;
        }
        if ( !priceList.isEmpty() ) {
            if ( priceAdapter != null ) {
                priceAdapter.setList( priceList );
            }
        } else {
            finish();
        }
    }

    private void showPayFailToast() {
        ToastUtil.showToast("开通会员失败，请重试！");
    }

    /**
     * Completes the query started in onResume: only a TRUE status finishes the page as paid, while
     * false or null leaves it open.
     */
    private void initOrderStatusObserver() {
        getOrderStatusViewModel().getPayStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean payStatus) {
                if (Boolean.TRUE.equals(payStatus)) {
                    finishPage(true);
                }
            }
        });
    }

    private void initRecyclerView() {
        // The adapter starts with no data; the plans arrive through updatePriceList.
        priceAdapter = new MemberPriceAdapter(null);

        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtil.dp2px( 9.0F ));
        getBinding().payStyleList.addItemDecoration(decoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager( this, RecyclerView.HORIZONTAL, false );
        getBinding().payStyleList.setLayoutManager( layoutManager );
        getBinding().payStyleList.setAdapter(priceAdapter);
    }

    /**
     * Runs when OrderStatusActivity returns. It enables the pay button again and finishes as paid
     * only when the stored Alipay result equals "9000".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getBinding().breathingButton.setClickable( true );
        if ( "9000".equals(payResult) ) {
            finishPage( true );
        }
    }

    /**
     * PayCallback hook registered through PhotoTaskHolder in onWxPrepayOrderSuccess; on failure
     * the page stays open with the button enabled.
     */
    @Override
    public void onWeChatPayResult(boolean success) {
        Logger.info( tag, "onWeiChatPayResult(success), success = " + success);
        getBinding().breathingButton.setClickable( true );
        if ( success ) {
            finishPage( true );
        }
    }

    /**
     * Returns the first plan with isWeekVip true from the last emitted price list, or null when
     * the list is unset or empty or has no weekly plan.
     */
    @Nullable
    private MulPriceConfigInfo getWeekVipPriceInfo() {
        List<MulPriceConfigInfo> dataList = getViewModel().getPriceListLiveData().getValue();
        if (EmptyCheckUtil.isCollectionEmpty(dataList)) {
            return null;
        }
        for (MulPriceConfigInfo priceInfo : dataList) {
            if ( priceInfo.isWeekVip() ) {
                return priceInfo;
            }
        }
        return null;
    }

    /**
     * Single exit for the title back button, the system back key and successful payments. The
     * result code is always RESULT_OK, so callers must read the "status" extra; "weekPriceInfo" is
     * attached only when a weekly plan exists.
     */
    private void finishPage(boolean isPaySuccess) {
        Logger.info( tag, "finishPage(isPaySuccess), 退出会员权益页面，isPaySuccess = "+isPaySuccess );
        MulPriceConfigInfo priceConfigInfo = getWeekVipPriceInfo();
        Intent intent = new Intent();
        intent.putExtra( "status", isPaySuccess );
        if (priceConfigInfo != null) {
            intent.putExtra("weekPriceInfo", priceConfigInfo);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Goes through finishPage instead of super so the result Intent is set on back too.
     */
    @Override
    public void onBackPressed() {
        Logger.debug( tag, "onBackPressed()." );
        finishPage( false );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages( null );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once after returning from WeChat. The flag is cleared first so later resumes don't
        // query again; then the task id saved in PhotoTaskHolder and the current pay style drive
        // the lookup.
        if ( pendingOrderQuery ) {
            Logger.info( tag, "onResume(), 开始查询支付订单...");
            pendingOrderQuery = false;

            String taskId = PhotoTaskHolder.getInstance().getTaskId();
            String payType = getBinding().payStyleView.getSelectedPayStyle();

            getOrderStatusViewModel().setOrderParams( taskId, null, null );
            getOrderStatusViewModel().getOrderStatus( payType );
        }
    }
}
