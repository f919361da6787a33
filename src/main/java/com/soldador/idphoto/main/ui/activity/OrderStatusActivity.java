/*
 * Shows the result of a payment: the pay status string from the launching intent decides whether
 * the page asks the view model to query the order or shows the failure state at once. handleIntent
 * fills the view model's order parameters and the payType, payStatus and vipSubscribe fields.
 * updateUi, the LiveData observer in initData and the action button all read those fields, so
 * handleIntent needs to run before initViews. The Boolean posted to the pay status LiveData
 * chooses between the success texts and a retry state. The action button then either queries again
 * or closes the page, based on that same value.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import common.Logger;
import app.databinding.ActivityOrderStatusBinding;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;

/**
 * @description 支付状态页面
 */
public class OrderStatusActivity extends BaseActivity<OrderStatusViewModel, ActivityOrderStatusBinding> {
    protected static final String TAG = "OrderStatusActivity";

    /**
     * Raw values copied from the intent. Only the exact string "9000" in payStatus counts as paid,
     * and payType is passed to every order-status query.
     */
    private String payType;
    private String payStatus;

    /**
     * Taken from the intent extra, with false as the default. After a confirmed order it swaps the
     * save-photo tip for the membership text and the take-photo button label.
     */
    private boolean vipSubscribe = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_status;
    }

    @Override
    protected void initViews() {
        updateUi();
        setupActionButton();
    }

    @Override
    protected void initData() {
        getViewModel().getPayStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getBinding().loadingView.setVisibility(View.GONE);
                getBinding().resultView.setVisibility(View.VISIBLE);

                // A null value and false both go to the failure branch, because
                // Boolean.TRUE.equals returns false for null.
                if (Boolean.TRUE.equals(aBoolean)) {
                    if (vipSubscribe) {
                        getBinding().saveTipView.setVisibility(View.GONE);
                        getBinding().statusText.setText("已为您开启专属会员");
                        getBinding().actionButton.setText("立即拍照");
                    } else {
                        getBinding().saveTipView.setVisibility(View.VISIBLE);
                        getBinding().statusText.setText("即可保存证件照");
                        getBinding().actionButton.setText("完成");
                    }
                    getBinding().statusImage.setImageResource(R.mipmap.icon_pay_success);
                } else {
                    getBinding().saveTipView.setVisibility(View.GONE);
                    getBinding().statusText.setText("查询订单状态失败");
                    getBinding().statusImage.setImageResource(R.mipmap.icon_pay_failed);
                    getBinding().actionButton.setText("重试");
                }
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        final String cardId = intent.getStringExtra("card_id");
        SpecificationConfig selectedSpec = (SpecificationConfig)intent.getSerializableExtra("selected_specification");
        PhotoBgColorInfo selectedColor = (PhotoBgColorInfo)intent.getSerializableExtra("selected_color");
        getViewModel().setOrderParams(cardId,selectedSpec,selectedColor);

        String payType = intent.getStringExtra("pay_type");
        Logger.info(TAG, "obtainIntentData(), 支付类型：" + payType);
        // The fields are set through the setters because isPaySuccess and getPayType read them
        // later. A missing pay_status extra leaves payStatus null, which counts as unpaid.
        this.setPayType(payType);
        this.setPayStatus(intent.getStringExtra("pay_status"));

        this.vipSubscribe = intent.getBooleanExtra("vip_subscribe",false);
    }

    //获取支付方式
    public String getPayType() {
        return payType;
    }

    //判断是否支付成功
    protected boolean isPaySuccess() {
        // Calling equals on the constant means a null payStatus cannot throw and simply counts as
        // not paid.
        return "9000".equals(payStatus);
    }

    public void setPayType(String str) {
        payType = str;
    }

    public void setPayStatus(String status) {
        this.payStatus = status;
    }

    /**
     * 支付，订单状态显示
     */
    protected final void updateUi() {
        Logger.debug(TAG, "updateUi()");
        // When paid, the loading view stays up until the observer in initData receives the query
        // result. Otherwise the failure layout is shown right away and no query is made.
        if (isPaySuccess()) {
            //查询订单状态
            getViewModel().getOrderStatus(getPayType());
        } else {
            getBinding().loadingView.setVisibility(View.GONE);
            getBinding().resultView.setVisibility(View.VISIBLE);
            getBinding().statusImage.setImageResource(R.mipmap.icon_pay_failed);
            getBinding().actionButton.setText("重新支付");
            getBinding().saveTipView.setVisibility(View.GONE);
            getBinding().statusText.setText("支付异常，请重新尝试支付");
        }
    }

    /**
     * 设置操作按钮
     */
    private void setupActionButton() {
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the last posted query result. Before any query finishes it is null,
                // which counts as not successful.
                Boolean b = getViewModel().getPayStatusLiveData().getValue();

                // Example: payStatus "9000" with a failed query (false) shows loading again and
                // repeats the query. A confirmed order, or any unpaid status, just finishes the
                // activity.
                boolean success = Boolean.TRUE.equals(b);

                //已支付但订单查询未成功时重新查询，否则关闭页面
                if (isPaySuccess() && !success) {
                    getBinding().loadingView.setVisibility(View.VISIBLE);
                    getBinding().resultView.setVisibility(View.GONE);
                    getViewModel().getOrderStatus(OrderStatusActivity.this.getPayType());
                } else {
                    finish();
                }
            }
        });
    }
}
