/*
 * Startup screen that requires agreement to the privacy terms, waits for initialization, sets the
 * OAID as the API token, then routes either to onboarding pages or to the main screen. Without
 * stored agreement a dialog appears first: agreeing stores "1" and starts config loading, while
 * disagreeing closes the screen. A true init state triggers initOAID, which takes the cached OAID
 * or fetches one through UMConfigure before asking the view model for init data. The guide route
 * then either shows the pager or opens MainActivity. currentPage is shared by the button and the
 * pager callback, and moving past the last page opens the weekly subscription screen.
 */
package com.soldador.idphoto.main.ui.activity;

import common.Logger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SplashGuideAdapter;
import app.databinding.GuideBinding;
import app.dialog.PrivacyProtocolDialog;
import app.oaid.AppState;
import app.util2.PrefsUtil;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.viewmodel.SplashViewModel;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用启动页Activity
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<SplashViewModel, GuideBinding> {

    private final static String TAG = SplashActivity.class.getSimpleName();
    private SplashGuideAdapter adapter;
    /**
     * Index of the onboarding page in view; both the next button and the page-change callback
     * write it so taps and swipes stay in step.
     */
    private int currentPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        int iconRes = R.mipmap.icon_start_app_free;
        getBinding().logoImage.setImageResource(iconRes);

        // 隐藏指引页及相关控件
        getBinding().nextButton.setVisibility(View.GONE);
        getBinding().guidePager.setVisibility(View.GONE);

        initNextButton();

        // Config loading waits for consent: the dialog's agree handler starts it instead.
        if (!isProtocolAgreed()) {// 未同意协议时先弹出协议对话框
            showProtocolDialog();
        } else {
            // The already-agreed path passes false, while the dialog's agree handler passes true.
            getViewModel().loadInitConfig(false);
        }
    }

    @Override
    protected void initData() {
        getViewModel().getGuideState().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String route) {
                handleStartRoute(route);
            }
        });

        // Both observers are registered here; the route handling only takes effect after the init,
        // OAID and init-data steps have produced a route.
        observeInitReady();
    }

    /**
     * 监听初始化完成事件
     */
    private void observeInitReady() {
        getViewModel().getInitState().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean ready) {
                        onInitReady(ready);
                    }
                });
    }

    /**
     * 初始化「下一步」按钮
     */
    private void initNextButton() {
        getBinding().nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists only after showOnboarding; before that the button is hidden
                // and a click does nothing.
                if (adapter == null) {
                    return;
                }
                int totalPages = adapter.getItemCount();
                // Advances before the bounds check, e.g. with 3 pages and currentPage 2, it
                // becomes 3, 3 >= 3 holds, and the subscription screen opens.
                currentPage++;
                if (currentPage >= totalPages) {
                    startWeekVipSubscribeActivity();
                } else {
                    getBinding().guidePager.setCurrentItem(currentPage);
                }
            }
        });
    }

    /**
     * 初始化OAID，然后加载启动页初始化信息。
     */
    private void initOAID() {
        Logger.info(TAG, "initOAID()， 开始获取OAID. ");
        // An empty or missing cached value takes the asynchronous fetch branch below.
        String oaid = (String) PrefsUtil.getPref("key_oaid", String.class);
        if (!TextUtils.isEmpty(oaid)) {// 直接使用缓存的oaid值
            Logger.info(TAG, "initOAID()--> onOAIDGetComplete(result), 从SP缓存获取ODID成功，oaid = " + oaid);
            // The token is set before loadInitData so the init request can use it.
            AppState.setApiToken(oaid);

            // 加载启动页初始化信息
            getViewModel().loadInitData();
        } else {
            // 通过友盟SDK获取OAID
            UMConfigure.getOaid(context, result -> {
                Logger.info(TAG, "initOAID()--> onOAIDGetComplete(result), 获取ODID成功，oaid = " + result);
                // Caching the result lets later launches take the synchronous branch above,
                // skipping the fetch.
                PrefsUtil.putPref("key_oaid", result, String.class);
                AppState.setApiToken(result);

                // 加载启动页初始化信息
                getViewModel().loadInitData();
            });
        }
    }

    /**
     * 检测用户是否已经同意《隐私政策和用户协议》。
     */
    private boolean isProtocolAgreed() {
        String status = (String) PrefsUtil.getPref("key_apply_protocol", String.class);
        Logger.log("isAgreeProtocol(), 用户是否已同意协议： " + "1".equals(status));
        // Only the exact string "1" counts as agreed; a missing preference or any other value
        // means not agreed.
        return "1".equals(status);
    }

    // 初始化完成后获取OAID
    private void onInitReady(Boolean ready) {
        // Boolean.TRUE.equals treats both null and false as not ready, so only a real true value
        // moves on to the OAID step.
        if (!Boolean.TRUE.equals(ready)) {
            return;
        }
        initOAID();
    }

    /**
     * 处理启动路由逻辑，根据路由结果进入主页或需要显示指引页
     *
     * @param route 路由地址
     */
    private void handleStartRoute(String route) {
        // A null or empty route is ignored, leaving the splash screen as it is.
        if (TextUtils.isEmpty(route)) {
            return;
        }
        if (getViewModel().isFlagOn(route)) {
            showOnboarding();
        } else {
            // The splash is finished after starting the main screen so back does not return here.
            startMainActivity();
            finish();
        }
    }

    /**
     * 显示新手指引页并初始化
     */
    private void showOnboarding() {
        getBinding().nextButton.setVisibility(View.VISIBLE);
        getBinding().guidePager.setVisibility(View.VISIBLE);
        // Built only once, so a repeated route emission just re-shows the views without adding a
        // second page callback.
        if (adapter == null) {
            adapter = new SplashGuideAdapter();
            getBinding().guidePager.setAdapter(adapter);
            getBinding().guidePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    Logger.info(TAG, "onPageSelected(), 指引ViewPage选中的位置：" + position);
                    // Swiping updates currentPage, so the next button continues from the page the
                    // user swiped to.
                    currentPage = position;
                }
            });
        }
    }

    /**
     * 启动主界面
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * 启动周会员订阅页
     */
    private void startWeekVipSubscribeActivity() {
        Intent intent = new Intent(context, WeekVipSubscribeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 显示隐私政策及用户协议弹窗
     */
    private void showProtocolDialog() {
        PrivacyProtocolDialog dialog = new PrivacyProtocolDialog(this, new PrivacyProtocolDialog.ProtocolListener() {
            @Override
            public void onAgree(PrivacyProtocolDialog dialog) {
                Logger.log("onAgreeClick(), 用户点击“同意”。");
                getViewModel().loadInitConfig(true);
                // The agreement flag is stored only on agree, so a user who disagrees sees the
                // dialog again on the next launch.
                PrefsUtil.putPref("key_apply_protocol", "1", String.class);

                dialog.dismiss();
            }

            @Override
            public void onDisagree(PrivacyProtocolDialog dialog) {
                Logger.log("showProtocolDialog(), 用户不同意协议！");
                dialog.dismiss();
                finish(); // 退出APP
            }
        });

        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
