/*
 * Export panel that shows a horizontal list of background colours and switches its tip texts and
 * export button caption between free, single-purchase, member and already-member modes. It also
 * opens the pay-type and price dialogs. A click on the export button goes to an ExportPresenter,
 * which setMemberInfo or setPresenter must supply first; that presenter receives this layout
 * through attach and onExport. The price list, the pay-type listener and the confirm callback are
 * stored here and handed to the dialogs they create. The login and member pages are started for a
 * result, with codes 102 and 101.
 */
package com.soldador.idphoto.main.ui.views.exportphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import common.DensityUtil;
import common.Logger;

import adapter.BgColorAdapter;
import app.databinding.ExportPhotoBinding;
import app.dialog.MultiPayDialog;
import dialog.PayTypeDialog;
import app.oaid.AppState;
import app.util.LoginChecker;
import app.util2.DeviceInfo;
import app.util2.EmptyCheckUtil;
import app.util2.FormatUtil;
import app.util2.ToastUtil;
import app.util2.ViewAnimations;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.LoginActivity;
import com.soldador.idphoto.main.ui.activity.MemberInterestsActivity;

import java.util.List;

import presenter.ExportPresenter;
import member.MemberStateInfo;

import app.base.SpecificationItem;

import recycler.OnItemSelectListener;
import recycler.SpaceItemDecoration;

/**
 * Receives colour picks from BgColorAdapter and passes them on to itemClickListener.
 */
public class ExportPhotoLayout extends FrameLayout implements OnItemSelectListener<PhotoBgColorInfo> {
    private static final String TAG = "ExportPhotoLayout";
    private final ExportPhotoBinding binding;
    private BgColorAdapter adapter;

    /**
     * Null until setPresenter or setMemberInfo runs; while it is null, the export button only
     * shows an error toast.
     */
    private ExportPresenter presenter;

    /*^^^^^^^^^^^^^^^^^^^^^^事件^^^^^^^^^^^^^^^^^^^^^^^^^^^^^*/
    private DownloadLayoutListener downloadLayoutListener;
    private OnItemSelectListener<PhotoBgColorInfo> itemClickListener;
    /**
     * Handed to PayTypeDialog only when that dialog is built. Changing it later reaches a dialog
     * only after dismissPayDialog has dropped the old one.
     */
    private PayTypeDialog.OnPayTypeSelectListener selectPayTypeListener;

    /*=====================控件========================*/
    private PayTypeDialog payDialog;
    /**
     * Created on the first showPriceSelectDialog and then kept; clearPaySelection dismisses it
     * without dropping it.
     */
    private MultiPayDialog priceDialog;
    private MultiPayDialog.PayModeCallback confirmListener;
    /**
     * Held so the price dialog can be built or refreshed with the latest list; it may still be
     * null when the dialog first opens.
     */
    private List<SpecificationItem> priceList;

    public ExportPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ExportPhotoBinding.inflateLayout(LayoutInflater.from(context));
        addView(binding.getRoot());
        initListeners();
        initRecycler();
        getBinding().tvMostSelectTip.getPaint().setAntiAlias(true);
        getBinding().tvMostSelectTip.setLayerType(LAYER_TYPE_SOFTWARE, null);
        ViewAnimations.shake(getBinding().tvMostSelectTip);
    }

    /**
     * 初始化背景颜色选择列表控件。
     */
    private void initRecycler() {
        // Starts with no items, which updateColors fills in later; this layout is the adapter's
        // selection listener.
        adapter = new BgColorAdapter(null, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        getBinding().rvBgColors.setLayoutManager(layoutManager);
        getBinding().rvBgColors.setAdapter(adapter);
        int space = DensityUtil.dpToPx(20.0F);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
        getBinding().rvBgColors.addItemDecoration(spaceItemDecoration);
        // Change animations are switched off, so an updated colour item is redrawn in place
        // instead of cross-fading.
        SimpleItemAnimator itemAnimator = (DefaultItemAnimator) getBinding().rvBgColors.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
    }

    private void initListeners() {
        getBinding().exportButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onBuyClick();
            }
        });
    }

    /**
     * 选择支付方式（按月、按年、按次）。
     */
    private void onPayModeSelected(MultiPayMode payMode) {
        // The confirm callback sees the chosen mode first. Then the pay-type dialog opens, which
        // for a logged-out user means the login page instead.
        if (confirmListener != null) {
            confirmListener.onConfirm(payMode);
        }
        showPayDialog();
    }

    /**
     * Builds the export button caption. It uses the plain export text when there is no config;
     * otherwise it reads the total amount as an integer in hundredths and shows it in whole units.
     * Example: a total of "1990" gives 1990, and 19.9 is formatted into the single-purchase
     * string.
     */
    private String formatPrice(PaymentConfig paymentConfig) {
        if (paymentConfig == null) {
            return getResources().getString(R.string.export_hd_photo);
        }
        int totalPrice = FormatUtil.parseIntOrDefault(paymentConfig.getTotal_amount(), -1);
        // A total that parses as negative, including the -1 default, gives an empty caption.
        if (totalPrice < 0) {
            return "";
        }
        String priceStr = FormatUtil.formatDecimal(totalPrice / 100.0F);
        return String.format(getResources().getString(R.string.bt_single_bug_text), priceStr);
    }

    /**
     * Nulling the field makes the next showPayDialog build a fresh dialog with the current
     * selectPayTypeListener.
     */
    public void dismissPayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    public void onBuyClick() {
        if (presenter != null) {
            // 点击【导出高清照片】按钮时的操作。
            presenter.onExport(this);
        } else {
            ToastUtil.showToast("状态错误，请重新拍照！");
        }
    }

    public void openMemberInterests() {
        Logger.info(TAG, "showMultiVipComparisonUi(), 跳转到会员权益界面。");
        // Logged-out users are sent to login with request code 102 instead; 101 marks the result
        // of the member page.
        if (!LoginChecker.isLoggedIn()) {
            Activity activity = DeviceInfo.getActivity(getContext());
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 102);
            }
        } else {
            Activity activity = DeviceInfo.getActivity(getContext());
            if (activity == null) {
                Logger.error(TAG, "showMultiVipComparisonUi(), activity is null\u3000!");
                return;
            }
            // Pay-type selection is turned off on any existing pay dialog before the member page
            // opens.
            setSelectPayEnable(false);
            activity.startActivityForResult(new Intent(activity, MemberInterestsActivity.class), 101);
        }
    }

    public ExportPhotoBinding getBinding() {
        return binding;
    }

    @Override
    public void onItemSelect(PhotoBgColorInfo data, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemSelect(data, position);
        }
    }

    public void hideLayout() {
        // INVISIBLE keeps the panel's space in the layout; the listener is told after the change.
        setVisibility(INVISIBLE);
        if (downloadLayoutListener != null) {
            downloadLayoutListener.onHidden();
        }
    }

    /**
     * 免费模式。
     * 1. 隐藏购买说明。
     * 2. 隐藏单次购买说明。
     * 3. 按钮文案设置为免费文案。
     */
    public void showFreeModeUi() {
        Logger.info(TAG, "showFreeModeUi(), 显示免费模式UI。");
        getBinding().tvBuyTips.setVisibility(GONE);
        getBinding().tvBuyTips.setText("");
        getBinding().tvMostSelectTip.setVisibility(GONE);
        getBinding().exportButton.setText(R.string.bt_free_text);
    }

    /**
     * 多底色会员模式。
     */
    public void showMultiColorVipModeUi() {
        Logger.info(TAG, "showMultiColorVipModeUi(), 显示多底色会员模式UI。");
        getBinding().tvBuyTips.setVisibility(GONE);
        getBinding().tvBuyTips.setText("");
        getBinding().tvMostSelectTip.setVisibility(GONE);
        getBinding().tvMostSelectTip.setText("");
        getBinding().exportButton.setText(R.string.export_hd_photo);
    }

    /**
     * 多会员对比模式。
     * 1. 隐藏购买说明。
     * 2. 隐藏单次购买说明。
     * 3. 按钮文案设置为导出高清照片。
     */
    public void showMultiVipComparisonUi() {
        Logger.info(TAG, "showMultiVipComparisonUi(), 显示多会员对比模式。");
        getBinding().tvBuyTips.setVisibility(GONE);
        getBinding().tvBuyTips.setText("");
        getBinding().tvMostSelectTip.setVisibility(GONE);
        getBinding().tvMostSelectTip.setText("");
        getBinding().exportButton.setText(R.string.export_hd_photo);
    }

    public void showPayDialog() {
        // 仅限登录用户使用。
        if (!LoginChecker.isLoggedIn()) {
            Activity activity = DeviceInfo.getActivity(getContext());
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 102);
            }
        } else {
            // An existing dialog is reused and keeps the listener it was built with.
            if (payDialog == null) {
                payDialog = new PayTypeDialog(getContext(), selectPayTypeListener);
            }
            payDialog.show();
        }
    }

    public void showPriceSelectDialog() {
        Logger.info(TAG, "showPriceSelectDialog().");
        // The dialog's callback routes a confirmed mode to onPayModeSelected; later opens only
        // swap in the current priceList.
        if (priceDialog == null) {
            // 首次打开，创建新的对话框实例。
            priceDialog = new MultiPayDialog(getContext(), priceList);
            priceDialog.setCallback(new MultiPayDialog.PayModeCallback() {
                @Override
                public void onConfirm(MultiPayMode data) {
                    onPayModeSelected(data);
                }
            });
        } else {
            priceDialog.setPayModeList(priceList);
        }
        priceDialog.show();
    }

    /**
     * 单次购买。
     * 1. 显示购买说明。
     * 2. 显示单次购买说明。
     * 3. 按钮文案显示单次购买价格。
     */
    public void showSingleBuyModeUi() {
        Logger.info(TAG, "showSingleBuyModeUi(), 显示单次购买模式UI。");
        // This path needs AppState to return a config, because its remarks are read directly here
        // before formatPrice checks for null.
        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        getBinding().tvBuyTips.setVisibility(VISIBLE);
        getBinding().tvBuyTips.setText(paymentConfig.getRemark2());
        getBinding().tvMostSelectTip.setVisibility(VISIBLE);
        // An empty remark1 falls back to a fixed tip text.
        String remark1 = TextUtils.isEmpty(paymentConfig.getRemark1()) ? "最多人选择" : paymentConfig.getRemark1();
        getBinding().tvMostSelectTip.setText(remark1);
        String formatPrice = formatPrice(paymentConfig);
        getBinding().exportButton.setText(formatPrice);
    }

    /**
     * 显示普通会员UI。
     * 1. 显示购买说明。
     * 2. 显示单次购买说明。
     * 3. 底部按钮显示，单底色会员价格。
     */
    public void showSingleColorVipModeUi() {
        Logger.info(TAG, "showSingleColorVipModeUi(), 显示普通会员（单底色会员）模式UI。");
        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        // 显示购买说明。
        getBinding().tvBuyTips.setVisibility(VISIBLE);
        getBinding().tvBuyTips.setText(paymentConfig.getRemark2());
        // 显示单次购买说明。
        String vipDays = String.format(getResources().getString(R.string.text_vip_free_day_tips), paymentConfig.getDays());
        String tipText = TextUtils.isEmpty(paymentConfig.getRemark1()) ? vipDays : paymentConfig.getRemark1();
        getBinding().tvMostSelectTip.setText(tipText);
        getBinding().tvMostSelectTip.setVisibility(VISIBLE);
        // 底部按钮显示，单底色会员价格。
        String formatPrice = formatPrice(paymentConfig);
        getBinding().exportButton.setText(formatPrice);
    }

    /**
     * 已经是会员。
     */
    public void showAlreadyVipUi() {
        Logger.debug(TAG, "showMultiColorVipModeUi(), 显示已经是会员UI。");
        getBinding().tvBuyTips.setVisibility(GONE);
        getBinding().tvBuyTips.setText("");
        getBinding().tvMostSelectTip.setVisibility(GONE);
        getBinding().tvMostSelectTip.setText("");
        getBinding().exportButton.setText(R.string.bt_vip_text);
    }

    public void setItemClickListener(OnItemSelectListener<PhotoBgColorInfo> listener) {
        itemClickListener = listener;
    }

    public void setOnConfirmListener(MultiPayDialog.PayModeCallback listener) {
        confirmListener = listener;
    }

    public void setOnDownloadLayoutListener(DownloadLayoutListener listener) {
        downloadLayoutListener = listener;
    }

    /**
     * Affects only a pay dialog that already exists; a dialog created later is not changed by this
     * call.
     */
    public void setSelectPayEnable(boolean enable) {
        if (payDialog != null) {
            payDialog.setSelectEnable(enable);
        }
    }

    public void setSelectPayTypeListener(PayTypeDialog.OnPayTypeSelectListener listener) {
        selectPayTypeListener = listener;
    }

    /**
     * 更新预览底色列表。
     */
    public void updateColors(SpecificationConfig data) {
        // A null config or an empty colour list leaves the adapter's current items as they are.
        if (data == null) {
            return;
        }
        List<PhotoBgColorInfo> config = data.getColor();
        if (EmptyCheckUtil.isCollectionEmpty(config)) {
            return;
        }
        if (adapter != null) {
            adapter.setItems(config);
        }
    }

    public void setPriceList(List<SpecificationItem> priceList) {
        this.priceList = priceList;
        // A price dialog that is already built is refreshed at once; otherwise the list waits for
        // showPriceSelectDialog.
        if (priceDialog != null) {
            priceDialog.setPayModeList(priceList);
        }
    }

    /**
     * The member state decides the panel's mode and what export does.
     */
    public void setMemberInfo(MemberStateInfo memberInfo) {
        // Each call builds a new presenter that replaces the one held in the presenter field.
        setPresenter(new ExportPresenter(memberInfo));
    }

    /**
     * Closes the pay choices and forgets the chosen package, once an order is settled.
     */
    public void clearPaySelection() {
        dismissPayDialog();
        // The price dialog is only dismissed, not dropped, so a later showPriceSelectDialog shows
        // the same instance.
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
    }

    /**
     * After a login the export the user started goes on.
     */
    public void refreshPayState() {
        // Repeats the export-button path, so the presenter decides again with the current state.
        onBuyClick();
    }

    public void setPresenter(ExportPresenter presenter) {
        this.presenter = presenter;
        // The argument is dereferenced, so presenter must not be null; the new presenter is
        // attached to this layout.
        presenter.attach(this);
    }

    public interface DownloadLayoutListener {
        void onHidden();
    }

}
