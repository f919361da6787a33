/*
 * Shows the profile page: a login header, a member-info entry, customer-service and
 * single-purchase rows, and links to policy pages. initViews fires three lookups (customer-service
 * info, purchase records and member info) that report back through LiveData. The first two both
 * re-run updateKeFuAndRecordsUi, which sets the visibility and corner shapes of both rows
 * together, and membership toggles the member-info entry. Login state comes from LoginChecker and
 * the id stored under key_user_id. LoginActivity starts with request code 102, onActivityResult
 * refreshes the header, and both logout paths overwrite the stored id and redraw it.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.viewmodel.KeFuInfoViewModel;
import com.soldador.idphoto.main.viewmodel.MineViewModel;
import com.soldador.idphoto.main.viewmodel.SinglePurchaseViewModel;

import java.util.ArrayList;
import java.util.List;

import common.Logger;
import app.databinding.ActivityMineBinding;
import app.dialog.LogoutConfirmDialog;
import kefu.KeFuNavigator;
import app.oaid.AppState;
import app.util.LoginChecker;
import app.util.WebViewLauncher;
import app.util2.EmptyCheckUtil;
import app.util2.PrefsUtil;

/**
 * 个人信息页面
 */
public class MineActivity extends BaseActivity<MineViewModel, ActivityMineBinding> {

    private static final String TAG = "MineActivity";

    /**
     * Both view models are created lazily through their getters, so the observers and the checks
     * read the same instances.
     */
    private KeFuInfoViewModel keFuInfoViewModel;
    private SinglePurchaseViewModel singlePurchaseViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViews() {
        String title = getResources().getString(R.string.mine_title);
        //标题
        getBinding().titleView.setTitleText( title );

        //事件处理
        initClickListeners();

        // Runs before the lookups below return, so the rows start hidden unless the LiveData
        // already hold values; the observers run it again as data arrives.
        updateKeFuAndRecordsUi();
        initUserInfo();

        //查询客服信息
        getKeFuInfoViewModel().getKeFuInfo();
        //查询单次购买记录
        getSinglePurchaseViewModel().loadPurchaseRecords();
        //查询会员信息
        getViewModel().queryMemberInfo();
    }

    @Override
    protected void initData() {
        initPurchaseRecordsObserver();

        //监听客服信息
        getKeFuInfoViewModel().getKeFuInfoLiveData().observe(this, new Observer<KeFuInfo>() {
            @Override
            public void onChanged(KeFuInfo keFuInfo) {
                updateKeFuAndRecordsUi();
            }
        });

        //监听会员状态
        getViewModel().getIsMemberLiveData().observe( this, this::updateKeFuVisibility);
    }

    /**
     * Only a TRUE value shows the member-info entry; false and null hide it.
     */
    private void updateKeFuVisibility(Boolean isVip) {
        if ( Boolean.TRUE.equals(isVip) ) {
            //如果是会员，则显示会员信息入口
            getBinding().memberInfoLayout.setVisibility( View.VISIBLE );
        } else {
            //不是会员，则不显示会员信息入口
            getBinding().memberInfoLayout.setVisibility( View.GONE );
        }
    }

    /**
     * With both rows present, customer service sits on top with an upper-rounded background, then
     * a divider, then records below with a lower-rounded background. With only one present, that
     * row alone shows, fully rounded and with no divider. With neither, both are hidden.
     */
    private void updateKeFuAndRecordsUi() {
        boolean keFuExist = hasKeFuInfo();
        boolean recordsExist = hasSinglePurchaseRecord();
        Logger.info( TAG, "updateKeFuAndRecordsUi()，是否存在客服数据："+keFuExist + "， 是否存在单次购买记录："+recordsExist );
        if ( keFuExist && recordsExist ) {
            //都存在，则客服按钮在上，购买记录在下
            getBinding().keFuLayout.setVisibility( View.VISIBLE );
            getBinding().keFuLayout.setBackgroundResource( R.drawable.shape_bg_gray_f6_up_corner );
            getBinding().keFuDivider.setVisibility( View.VISIBLE );
            getBinding().purchaseRecordsLayout.setVisibility( View.VISIBLE );
            getBinding().purchaseRecordsLayout.setBackgroundResource( R.drawable.shape_bg_gray_f6_down_corner );

        } else if ( keFuExist ) {
            //仅客服存在，则只显示客服按钮
            getBinding().keFuLayout.setVisibility( View.VISIBLE );
            getBinding().keFuLayout.setBackgroundResource( R.drawable.shape_bg_gray_f6_corner );
            getBinding().keFuDivider.setVisibility( View.GONE );
            getBinding().purchaseRecordsLayout.setVisibility( View.GONE );
        } else {
            // 客服不存在，仅根据购买记录决定是否显示
            getBinding().keFuLayout.setVisibility( View.GONE );
            getBinding().keFuDivider.setVisibility( View.GONE );
            if ( recordsExist ) {
                getBinding().purchaseRecordsLayout.setVisibility( View.VISIBLE );
                getBinding().purchaseRecordsLayout.setBackgroundResource( R.drawable.shape_bg_gray_f6_corner );
            } else {
                getBinding().purchaseRecordsLayout.setVisibility( View.GONE );
            }
        }
    }

    /**
     * True only when AppState holds a member, the records list is non-empty and the member's card
     * type equals "0".
     */
    private boolean hasSinglePurchaseRecord() {
        MemberInfo member = AppState.getMember();
        if ( member == null ) {
            return false;
        }
        List<PurchaseRecord> dataList = getSinglePurchaseViewModel().getPurchaseRecordsLiveData().getValue();
        return !EmptyCheckUtil.isCollectionEmpty(dataList) && "0".equals( member.getCardtype() );
    }

    /**
     * Applies the same validity check as onKeFuClick, so the row shows exactly when a click on it
     * can open customer service.
     */
    private boolean hasKeFuInfo() {
        KeFuInfo keFuInfo = getKeFuInfoViewModel().getKeFuInfoLiveData().getValue();
        return keFuInfo != null && keFuInfo.isValidInfo();
    }

    public KeFuInfoViewModel getKeFuInfoViewModel() {
        if ( keFuInfoViewModel == null ) {
            keFuInfoViewModel = obtainViewModel( KeFuInfoViewModel.class );
        }
        return keFuInfoViewModel;
    }

    /**
     * Built with its constructor instead of obtainViewModel; this field keeps the one instance
     * used by the observer, the checks and the click handler.
     */
    public SinglePurchaseViewModel getSinglePurchaseViewModel() {
        if ( singlePurchaseViewModel == null ) {
            singlePurchaseViewModel = new SinglePurchaseViewModel();
        }
        return singlePurchaseViewModel;
    }

    private void initClickListeners() {
        //单次购买记录
        getBinding().purchaseRecordsLayout.setOnClickListener( this::onPurchaseRecordsClick);
        //会员信息
        getBinding().memberInfoLayout.setOnClickListener(this::onMemberInfoClick);
        //隐私政策
        getBinding().privacyLayout.setOnClickListener( MineActivity::onPrivacyClick);
        //服务协议
        getBinding().serviceLayout.setOnClickListener( MineActivity::onServiceClick);
        //关于应用
        getBinding().aboutLayout.setOnClickListener( MineActivity::onAboutClick);
        //客服
        getBinding().keFuLayout.setOnClickListener( this::onKeFuClick);

        //登录
        View.OnClickListener loginListener = this::onLoginClick;
        // Avatar and user id share one listener, which does nothing when the user is already
        // logged in.
        getBinding().avatarImage.setOnClickListener( loginListener );
        getBinding().userIdText.setOnClickListener( loginListener );

        //注销登录
        getBinding().logoutButton.setOnClickListener( this::onLogoutClick);

        //注销
        getBinding().accountCancelButton.setOnClickListener( this::onLogoutDialogClick);
    }

    /**
     * Runs again after login returns and after logout; each part reads LoginChecker.isLoggedIn()
     * afresh, so the icon, the id text and the logout button follow the current state.
     */
    private void initUserInfo() {
        //是否登录，显示不同的图标
        getBinding().avatarImage.setImageResource( LoginChecker.isLoggedIn() ? R.mipmap.icon_logined : R.mipmap.icon_unlogin);

        String userId = LoginChecker.isLoggedIn() ? (String)PrefsUtil.getPref("key_user_id", String.class) : getString(R.string.text_no_login);
        getBinding().userIdText.setText( userId );

        //显示注销按钮
        getBinding().logoutButton.setVisibility( LoginChecker.isLoggedIn() ? View.VISIBLE : View.GONE );
    }

    private void initPurchaseRecordsObserver() {
        //单次购买记录的监听器
        SinglePurchaseViewModel viewModel = getSinglePurchaseViewModel();
        viewModel.getPurchaseRecordsLiveData().observe(this, new Observer<List<PurchaseRecord>>() {

            @Override
            public void onChanged(List<PurchaseRecord> purchaseRecords) {
                updateKeFuAndRecordsUi();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent stops here, so a login page that finishes without data leaves the
        // header unchanged.
        if (data == null) {
            return;
        }
        // 102 is the request code used by onLoginClick.
        if (requestCode == 102) {
            initUserInfo();
        }
    }

    /**
     * 单次购买记录，
     */
    private void onPurchaseRecordsClick(View v) {
        SinglePurchaseViewModel viewModel = getSinglePurchaseViewModel();
        // Passes the current list as an ArrayList extra, so the records page can show it without
        // loading it again.
        ArrayList<PurchaseRecord> dataList = (ArrayList<PurchaseRecord>) viewModel.getPurchaseRecordsLiveData().getValue();
        Intent i = new Intent( context, SinglePurchaseRecordsActivity.class );
        i.putExtra( SinglePurchaseRecordsActivity.EXTRA_RECORDS, dataList );
        startActivity( i );
    }

    /**
     * 会员信息
     */
    private void onMemberInfoClick(View v) {
        Intent i = new Intent( context, MemberInfoActivity.class );
        startActivity( i );
    }

    /**
     * 隐私政策
     */
    private static void onPrivacyClick(View v) {
        WebViewLauncher.openWebView( v.getContext(), "", "https://service.example/static/android-private.html" );
    }

    /**
     * 服务协议
     */
    private static void onServiceClick(View v) {
        WebViewLauncher.openWebView( v.getContext(), "", "https://service.example/static/android-service.html" );
    }

    /**
     * 关于应用
     */
    private static void onAboutClick(View v) {
        WebViewLauncher.openWebView( v.getContext(), "", "" );
    }

    /**
     * 客服
     */
    private void onKeFuClick(View v) {
        // Checks validity again at click time; when the info is absent or invalid, the click does
        // nothing.
        KeFuInfo keFuInfo = getKeFuInfoViewModel().getKeFuInfoLiveData().getValue();
        if ( keFuInfo == null || !keFuInfo.isValidInfo() ) {
            return;
        }

        KeFuNavigator.openKeFu( context, keFuInfo );
    }

    private void onLoginClick(View v) {
        if ( LoginChecker.isLoggedIn() ) {
            return;
        }
        Intent i = new Intent( activity, LoginActivity.class);
        // Started for a result with 102 so that onActivityResult can refresh the header.
        activity.startActivityForResult( i, 102 );
    }

    /**
     * Overwrites the stored user id, then redraws the header from LoginChecker.
     */
    private void onLogoutClick(View v) {
        PrefsUtil.putPref("key_user_id", "", String.class);
        initUserInfo();
    }

    /**
     * Confirm callback of the dialog opened by the account-cancel button; does the same pref write
     * and refresh as onLogoutClick.
     */
    private void onLogoutConfirm(View v) {
        PrefsUtil.putPref("key_user_id", "", String.class);
        initUserInfo();
    }

    /**
     * The dialog gets onLogoutConfirm as its callback, so the stored id is cleared there, not on
     * this click.
     */
    private void onLogoutDialogClick(View v) {
        LogoutConfirmDialog dlg = new LogoutConfirmDialog(activity, this::onLogoutConfirm );
        dlg.show();
    }
}
