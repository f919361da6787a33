/*
 * Shows a processed ID photo, lets the user change its background color, pay through Alipay or
 * WeChat, and save the generated images to the gallery. handleIntent stores the source photo path,
 * specification and uri flag in the main view model. initViews wires the layouts, starts photo
 * processing and the member-state request, and shows the raw photo under a scan animation.
 * initData subscribes to LiveData from five view models: the main one, download, member state,
 * multi-price and order status. Every payment path that reports success sets the download view
 * model's paid flag, clears the pay selection and dismisses the week VIP dialog.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.log.LogCallback;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import app.base.SpecificationItem;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.viewmodel.DownloadPhotoViewModel;
import com.soldador.idphoto.main.viewmodel.LogViewModel;
import com.soldador.idphoto.main.viewmodel.MemberStateViewModel;
import com.soldador.idphoto.main.viewmodel.MultiPriceViewModel;
import com.soldador.idphoto.main.viewmodel.OrderStatusViewModel;
import com.soldador.idphoto.main.viewmodel.PhotoPreviewViewModel;

import java.io.File;
import java.util.List;

import alipay.AliPayHelper;
import callback.DownloadCallback;
import checker.PayResultChecker;
import app.util2.EmptyCheckUtil;
import app.util2.ToastUtil;
import converter.MemberStateConverter;
import app.databinding.ExportPreviewBinding;
import app.databinding.ScanPhotoBinding;
import app.dialog.MultiPayDialog;
import dialog.PayTypeDialog;
import dialog.ScoringDialog;
import app.dialog.WeekVipDialog;
import download.PhotoSelectionHelper;
import holder.PlaceholderHolder;
import recycler.OnItemSelectListener;
import common.Logger;
import member.MemberStateInfo;
import callback.PayCallback;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.oaid.PhotoTaskHolder;
import app.util.ImageSaver;
import app.util.LoginChecker;
import kefu.KeFuNavigator;

/**
 * 照片导出预览页面
 */
public class PhotoPreviewActivity extends BaseActivity<PhotoPreviewViewModel, ExportPreviewBinding>
        implements OnItemSelectListener<PhotoBgColorInfo>,
        PayTypeDialog.OnPayTypeSelectListener,
        PayCallback {

    private static final String TAG = PhotoPreviewActivity.class.getSimpleName();
    /**
     * View that last opened a download option; PhotoSelectionHelper receives it when the URL list
     * arrives.
     */
    private View anchorView;
    /**
     * Set by the download layout's onCancel so that the URL list it triggers is consumed silently
     * in handleDownloadList instead of being saved; reset there after one use.
     */
    private boolean downloading;
    /**
     * Despite its name, onWeekVipConfirm stores the week VIP price id here so the request-103
     * login result can resend the same prepay.
     */
    private String previewPhotoPath;
    private boolean facingFront;
    /**
     * Week VIP dialog currently shown; null when none. dismissDialog nulls it, and resetPayState
     * only touches it while it is set.
     */
    private WeekVipDialog dialog;
    /**
     * Last chosen pay type; reused for order-status queries, the order status page and the
     * post-login prepay.
     */
    private String payType;
    private DownloadPhotoViewModel downloadPhotoViewModel;
    private MemberStateViewModel memberStateViewModel;
    private OrderStatusViewModel orderStatusViewModel;
    private MultiPriceViewModel multiPriceViewModel;
    /**
     * Mode confirmed in the multi-pay dialog. Once set, onPayTypeSelected prepays with it instead
     * of the plain payment config.
     */
    private MultiPayMode payMode;

    /**
     * Set only after the WeChat app was launched successfully, and cleared by the first onResume
     * that follows.
     */
    private boolean wechatPayPending = false; // 微信等待返回回调

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 result: with no "status" extra the week dialog reopens without price info;
        // true marks the photo paid; false reopens it with the returned weekPriceInfo.
        if (101 == requestCode) {
            if (data == null || !data.hasExtra("status")) {
                showWeekVipDialog(null);
                return;
            }
            boolean success = data.getBooleanExtra("status", false);
            if (success) {
                getDownloadPhotoViewModel().setPaidFlag(true);
                getBinding().exportLayout.clearPaySelection();
                dismissDialog();
            } else {
                MulPriceConfigInfo info = (MulPriceConfigInfo) data.getSerializableExtra("weekPriceInfo");
                showWeekVipDialog(info);
            }
        } else if (requestCode == 102) {
            if (data == null || !data.hasExtra("login_state")) {
                return;
            }
            if (data.getBooleanExtra("login_state", false)) {
                getBinding().exportLayout.refreshPayState();
            }
        } else if (requestCode == 103) {
            if (data == null || !data.hasExtra("login_state")) {
                return;
            }
            if (data.getBooleanExtra("login_state", false)) {
                getViewModel().prePayWithPayType(getPayType(), getPreviewPhotoPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model's resources and resets the shared PhotoTaskHolder, which
        // handleWeChatPayOrder fills with this activity as listener.
        getViewModel().release();
        PhotoTaskHolder.reset();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and permissions go to the download layout; grantResults is not
        // forwarded.
        getBinding().downloadLayout.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat does not by itself prove payment, so the order status is polled
        // here. The flag is cleared first so later resumes do not query again, and the order
        // params must be set before getOrderStatus.
        if (wechatPayPending) {
            // 从微信返回后主动查询支付订单状态
            Logger.info(TAG, "onResume(), 开始查询支付订单...");
            wechatPayPending = false;
            String cardId = getViewModel().getCardId();
            SpecificationConfig specification = getViewModel().getSpecification();
            PhotoBgColorInfo colorInfo = getViewModel().getSelectedColor();
            getOrderStatusViewModel().setOrderParams(cardId, specification, colorInfo);
            getOrderStatusViewModel().getOrderStatus(getPayType());
        }
    }

    @Override
    public void onItemSelect(PhotoBgColorInfo colorInfo, int position) {
        Logger.info(TAG, "onItemClick(colorInfo, position), 选择颜色：" + colorInfo.toString());
        getViewModel().setSelectedColor(colorInfo);
        int color = colorInfo.parseColor();
        // 更新单张照片的底色
        getViewModel().setCurrentBgColor(color);
        PreviewPhotoInfo previewInfo = getViewModel().getPreviewInfo();
        showPreviewPhoto(previewInfo, false);

        // 更新多张照片的底色
        getViewModel().setAllBgColor(color);
        showPreviewPhotos();

    }

    @Override
    protected void initData() {
        observeMemberState();
        observeUiEvents();
        observePreviewPhoto();
        observeDownloadViewModel();
        observeMultiPrice();
        observeOrderStatus();
    }

    @Override
    protected void initViews() {
        // The download layout drives downloads through this callback. onCancel only fetches the
        // zip link (its URL list is dropped because of the downloading flag), while onSave
        // requests the same download without the flag so the URLs are saved.
        getBinding().downloadLayout.init(activity,
                getBinding().permissionView,
                new DownloadPhotoLayout.DownloadPhotoCallback() {
                    @Override
                    public void onCancel() {
                        // 已有下载链接
                        String photo = getPhotoPath();
                        // A non-empty zip link means a download already ran, so no second request
                        // is sent.
                        if (!TextUtils.isEmpty(photo)) {
                            Logger.info(TAG, " onGetDownloadPhotoInfo()，已存在下载链接，不需要重复下载。");
                            return;
                        }
                        setDownloading(true);
                        requestDownloadPhoto();

                    }

                    // 下载链接，没有时为空字符串
                    @Override
                    public String getPhotoPath() {
                        // Returns an empty string rather than null when no photo has been
                        // downloaded yet.
                        return getDownloadPhotoViewModel().getPhoto() != null
                                ? getDownloadPhotoViewModel().getPhoto().getZip() : "";
                    }

                    @Override
                    public void onSave() {
                        requestDownloadPhoto();
                    }

                    @Override
                    public void onOptionClick(View anchorView, int photoIndex) {
                        // Stores the anchor and photo index before the download is requested,
                        // because handleDownloadList later reads the anchor.
                        PhotoPreviewActivity.this.anchorView = anchorView;
                        getDownloadPhotoViewModel().setPhotoIndex(photoIndex);
                    }
                });

        setupViews();

        // The processed output path, pic_result.jpg in the app's external "temp" files directory,
        // must reach the view model before dealWithPhoto runs.
        File resultFile = getResultFile();
        getViewModel().setProcessedPath(resultFile.getAbsolutePath());
        getViewModel().dealWithPhoto();
        // 请求会员信息，触发观测 MemberStateViewModel#getMemberStateLiveData()
        getMemberStateViewModel().getMemberState();
        loadPreviewPhoto();
    }

    @Override
    protected void handleIntent(Intent intent) {
        Logger.debug(TAG, "obtainIntentData(intent)");
        // The same specification goes to both the main and the multi-price view model, so both
        // price and preview use it.
        String photoPath = intent.getStringExtra("photo_save_path");
        facingFront = intent.getBooleanExtra("facing_front", false);
        boolean photoIsUri = intent.getBooleanExtra("photo_is_uri", false);
        SpecificationConfig specification = (SpecificationConfig) intent.getSerializableExtra(
                "selected_specification");
        getViewModel().saveIntentData(photoPath, specification, photoIsUri);
        getMultiPriceViewModel().setSpecificationConfig(specification);
    }

    private File getResultFile() {
        File path = context.getExternalFilesDir("temp");
        return new File(path, "pic_result.jpg");
    }

    @Override
    public void onPayTypeSelected(String payType) {
        Logger.info(TAG, "onPayTypeSelected(type), type = " + payType);
        PhotoPreviewActivity.this.payType = payType;
        if (payMode != null) {
            getViewModel().prePayWithMode(payMode, payType);
        } else {
            getViewModel().prePayWithPaymentConfig(payType);
        }
    }

    @Override
    public void onWeChatPayResult(boolean result) {
        Logger.info(TAG, "onWeiChatPayResult(success), success = " + result);
        getBinding().exportLayout.setSelectPayEnable(true);
        resetPayState();
        if (result) {
            getDownloadPhotoViewModel().setPaidFlag(true);
            getBinding().exportLayout.clearPaySelection();
            getBinding().exportLayout.hideLayout();
            dismissDialog();

        }
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    private void setupViews() {
        // Preview UI and export layout stay hidden until the processing LiveData reports true;
        // meanwhile the scan overlay is shown.
        setPreviewUiVisible(false);
        getBinding().exportLayout.setSelectPayTypeListener(this);
        getBinding().exportLayout.setVisibility(View.INVISIBLE);
        getBinding().exportLayout.setItemClickListener(this);
        // The export layout's download action only makes the download layout visible; downloading
        // starts from that layout's callbacks.
        getBinding().exportLayout.setOnDownloadLayoutListener(() -> {
            showDownloadLayout();
        });
        getBinding().exportLayout.setOnConfirmListener(new MultiPayDialog.PayModeCallback() {
            @Override
            public void onConfirm(MultiPayMode mode) {
                PhotoPreviewActivity.this.payMode = mode;
            }
        });
        String specification = buildSpecificationText();
        getBinding().previewLayout.setTitle(specification);
        showProgress();
        int[] size = getViewModel().getPreviewSize();
        getBinding().previewLayout.setPreviewSize(size);

        // 下载参数
        SpecificationConfig specificationConfig = getViewModel().getSpecification();
        // Pixel info is shown only when the specification exists and has a non-empty px value.
        if (specificationConfig != null && !TextUtils.isEmpty(specificationConfig.getPx())) {
            getBinding().downloadLayout.showPicInfo(specificationConfig.getPx(),
                    specificationConfig.obtainPhotoPxSize());
        }
    }

    /**
     * Puts the specification name in the title bar; does nothing when there is no specification.
     */
    private void showSpecificationName() {
        SpecificationConfig specification = getViewModel().getSpecification();
        if (specification == null) {
            return;
        }
        getBinding().titleView.setTitleText(specification.getName());
    }

    /**
     * Joins mm and px with unit suffixes: mm "35x45" and px "413x531" give "35x45mm / 413x531px";
     * an empty string without a specification.
     */
    private String buildSpecificationText() {
        SpecificationConfig specification = getViewModel().getSpecification();
        if (specification == null) {
            return "";
        }
        return specification.getMm() + "mm / " + specification.getPx() + "px";
    }

    private void observeDownloadViewModel() {
        // The URL list starts saving to the gallery; the finish signal closes the loading
        // indicator, whether it comes from the helper or from an empty list.
        getDownloadPhotoViewModel().getImageUrlsLiveData().observe(this, imageUrls -> {
            handleDownloadList(imageUrls);
        });
        getDownloadPhotoViewModel().getFinishLiveData().observe(this, finished -> {
            getBinding().downloadLayout.dismissLoading();
        });
    }

    private void observeMemberState() {
        getMemberStateViewModel().getMemberStateLiveData().observe(this, state -> {
            // Null states are ignored. The converted state always updates the pay layout, but only
            // codes 4 and 7 request a price list, each from a different source.
            if (state == null) {
                return;
            }
            MemberStateInfo memberState = MemberStateConverter.convert(state);
            Logger.info(TAG, "getMemberState()，当前会员状态：" + memberState.getStateName());
            // 支付布局
            getBinding().exportLayout.setMemberInfo(memberState);

            int memberStateCode = memberState.getStateCode();
            if (memberStateCode == 4) {
                getMultiPriceViewModel().requestMultiColorPriceList();
            } else if (memberStateCode == 7) {
                getMultiPriceViewModel().loadComparisonPriceList();
            }
        });
    }

    private void observeMultiPrice() {
        // Both member-state price requests end up here; updateMulPrices ignores empty lists.
        getMultiPriceViewModel().getPriceModesLiveData().observe(this, priceModes -> {
            updateMulPrices(priceModes);
        });
    }

    private void observePreviewPhoto() {
        // Two order streams: the pay LiveData carries Alipay orders and the order LiveData carries
        // WeChat orders.
        getViewModel().getPayLiveData().observe(this, orderInfo -> {
            handleAliPayOrder(orderInfo);
        });
        getViewModel().getOrderLiveData().observe(this, orderInfo -> {
            handleWeChatPayOrder(orderInfo);
        });
    }

    private void observeOrderStatus() {
        // Fed by the onResume polling; only an explicit TRUE counts, while false or null leave the
        // pay state unchanged.
        getOrderStatusViewModel().getPayStatusLiveData().observe(this, paid -> {
            if (Boolean.TRUE.equals(paid)) {
                // 订单支付成功
                getDownloadPhotoViewModel().setPaidFlag(true);
                getBinding().exportLayout.clearPaySelection();
                getBinding().exportLayout.hideLayout();
                dismissDialog();
            }
        });
    }

    /**
     * The scan overlay stays visible until showPreviewPhoto's load listener hides it.
     */
    private void showProgress() {
        ScanPhotoBinding scaningBinding = getBinding().scaningBinding;
        scaningBinding.getRoot().setVisibility(View.VISIBLE);
        scaningBinding.vScanView.startAnimation();
    }

    private void observeUiEvents() {
        // Processing only reveals the UI on TRUE; after that it shows the name, colors, rating
        // dialog and both preview forms, and passes the mask and color to the price view model.
        getViewModel().getProcessingLiveData().observe(this, event -> {
            if (Boolean.TRUE.equals(event)) {
                setPreviewUiVisible(true);
                showSpecificationName();
                bindPayLayout();
                showScoringDialog();
                // 获取照片，更新预览图片
                PreviewPhotoInfo previewInfo = getViewModel().getPreviewInfo();
                showPreviewPhoto(previewInfo, true);
                showPreviewPhotos();
                getMultiPriceViewModel().updateMaskAndBgColor(getViewModel().getMaskImage(), getViewModel().getSelectedColor());
            }
        });
        // Any emission closes the page; a toast appears only when the title is non-empty.
        getViewModel().getQueryLiveData().observe(this, title -> {
            if (!TextUtils.isEmpty(title)) {
                ToastUtil.showToast(title);
            }
            finish();
        });
    }

    /**
     * 获取预览照片
     */
    private void loadPreviewPhoto() {
        Logger.debug(TAG, "loadPreviewPhoto()");
        // Nothing is shown when the path is empty or the file is gone; the scan overlay then stays
        // without a photo behind it.
        if (!isPreviewPhotoExists()) {
            return;
        }
        String localPhotoPath = getViewModel().getPhotoPath();
        loadLocalPhoto(localPhotoPath);
    }

    private boolean isPreviewPhotoExists() {
        // Content uri strings cannot be checked with File, so they are accepted without a check.
        if (getViewModel().isPhotoUri()) {
            // uri地址跳过文件存在校验
            return true;
        } else {
            String path = getViewModel().getPhotoPath();
            if (TextUtils.isEmpty(path)) {
                Logger.error(TAG, "isExistsPreviewPhoto(), previewPhotoPath is null !");
                return false;
            }
            File file = new File(path);
            if (file.exists()) {
                return true;
            } else {
                Logger.error(TAG, "isExistsPreviewPhoto(), 预览图片不存在 !");
                return false;
            }
        }
    }

    private void loadLocalPhoto(String localPhotoPath) {
        Logger.debug(TAG, "loadLocalPhoto(localPhotoPath), 显示本地图片");
        ImageView imageView = getBinding().scaningBinding.ivLocalPhoto;
        // The uri flag decides whether the stored string is parsed as a Uri or loaded as a file
        // path. The memory cache is skipped, so each load reads the source again.
        if (getViewModel().isPhotoUri()) {
            Uri uri = Uri.parse(localPhotoPath);
            Glide.with(context).load(uri).skipMemoryCache(true)
                    .apply(PlaceholderHolder.placeholder).dontAnimate().into(imageView);
        } else {
            Glide.with(context).load(localPhotoPath).skipMemoryCache(true)
                    .apply(PlaceholderHolder.placeholder).dontAnimate().into(imageView);
        }
    }

    private void setPreviewUiVisible(boolean visible) {
        getBinding().previewLayout.setPreviewPhotoUiVisibility(visible);
        getBinding().exportLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void dismissDialog() {
        // Nulls the field after dismissing, so later calls and resetPayState do nothing until a
        // new dialog is created.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void resetPayState() {
        if (dialog != null) {
            dialog.setPayEnabled(true);
        }
    }

    /**
     * A processing status is only logged and opens no page. A cancelled status shows a toast. Any
     * other status opens the order status page, and the status "9000" also marks the photo paid
     * first.
     */
    private void handlePayResult(String resultStatus) {
        // 设置按钮可点
        getBinding().exportLayout.setSelectPayEnable(true);
        resetPayState();
        if (PayResultChecker.isProcessing(resultStatus)) {
            Logger.info(TAG, "initObserve()--> resultStatus = " + resultStatus);
        } else {
            if (PayResultChecker.isCancelled(resultStatus)) {
                ToastUtil.showToast("取消支付");
            } else {
                if ("9000".equals(resultStatus)) {
                    // 支付成功
                    // 设置支付成功标识
                    getDownloadPhotoViewModel().setPaidFlag(true);
                    getBinding().exportLayout.clearPaySelection();
                    getBinding().exportLayout.hideLayout();
                    dismissDialog();
                }
                openOrderStatus(resultStatus);
            }
        }
    }

    /**
     * 支付结果
     */
    private void openOrderStatus(String payStatus) {
        // Passes the card id, specification, color, pay type and raw status to OrderStatusActivity
        // under request code 100.
        String cardId = getViewModel().getCardId();
        SpecificationConfig specification = getViewModel().getSpecification();
        PhotoBgColorInfo colorInfo = getViewModel().getSelectedColor();
        Intent intent = new Intent(activity, OrderStatusActivity.class);
        intent.putExtra("card_id", cardId);
        intent.putExtra("selected_specification", specification);
        intent.putExtra("selected_color", colorInfo);
        intent.putExtra("pay_type", getPayType());
        intent.putExtra("pay_status", payStatus);
        startActivityForResult(intent, 100);
    }

    /**
     * 下载照片
     */
    public static void downloadPhoto(Context context, String url, DownloadCallback callback, String tag) {
        // Glide's downloadOnly fetches the URL into its cache as a File, and ImageSaver then
        // copies it into the system gallery. Both listener methods return true, so Glide treats
        // the event as handled, and the callback always receives exactly one result. Failures are
        // reported through a fresh LogViewModel tagged with the caller's tag.
        Logger.debug(TAG, "downloadPhoto(context,url), 开始下载图片， ur = " + url);
        LogViewModel logViewModel = new LogViewModel();
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        String errorMsg = ErrorLogInfo.buildCrashStackText(e);
                        String log = "【Glide下载图片】" + errorMsg + "\n下载图片路径：" + url;
                        logViewModel.reportErrorLog(tag, log);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        String savePath = resource.getAbsolutePath();
                        Logger.info(TAG, "downloadPhoto(context,url), 下载图片成功，保存位置：" + savePath);
                        // The save result, not the download result, goes to the callback; save
                        // errors are reported under the caller tag joined with the saver's own
                        // tag.
                        boolean success = ImageSaver.saveImage(context, savePath, new LogCallback() {
                            @Override
                            public void onLogCallback(String logTag, String errorLog) {
                                String error = "【Glide下载图片】【保存图片到系统相册】" + errorLog + "\n下载图片路径：" + url;
                                logViewModel.reportErrorLog(tag + "-->" + logTag, error);
                            }
                        });
                        Logger.info(TAG, "downloadPhoto(context,url), 保存图片完成， success = " + success);
                        if (callback != null) {
                            callback.onResult(success);
                        }
                        return true;
                    }
                })
                .submit();
    }

    private void showWeekVipDialog(MulPriceConfigInfo weekPriceInfo) {
        Logger.debug(TAG, "showWeekVipDialog().");

        // Replaces the field with a new dialog; weekPriceInfo may be null when request 101
        // returned no status.
        dialog = new WeekVipDialog(context, weekPriceInfo);
        dialog.setPayCallback((payMode, weekVipPriceId) -> {
            onWeekVipConfirm(payMode, weekVipPriceId);
        });
        dialog.show();
    }

    /**
     * Stores pay type and price id first so that, when login is missing, the request-103 result
     * can resend the same prepay.
     */
    private void onWeekVipConfirm(String payType, String weekVipPriceId) {
        setPayType(payType);
        setPreviewPhotoPath(weekVipPriceId);
        // 支付
        boolean isLogin = LoginChecker.isLoggedIn();
        if (isLogin) {
            getViewModel().prePayWithPayType(payType, weekVipPriceId);
        } else {
            // 登录页面
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivityForResult(intent, 103);
        }
    }

    private void requestDownloadPhoto() {
        String photoId = getViewModel().getCardId();
        String bgColor = getViewModel().getBgColorValue();
        // Card id, current background color value and specification size together identify the
        // photo to generate for download.
        int[] size = getViewModel().getSpecSize();
        getDownloadPhotoViewModel().startDownloadPhoto(photoId, bgColor, size);
    }

    private void bindPayLayout() {
        SpecificationConfig specification = getViewModel().getSpecification();
        getBinding().exportLayout.updateColors(specification);
    }

    private void showScoringDialog() {
        Logger.debug(TAG, "showScoringDialog()");
        // A local dialog that shadows the field, so dismissDialog never touches the rating dialog.
        boolean requiredShooingDialog = ScoringDialog.shouldShowScoring();
        if (!requiredShooingDialog) {
            Logger.info(TAG, "showScoringDialog()，不需要再次显示评分弹出框");
            return;
        }
        // 弹出评分框
        ScoringDialog dialog = new ScoringDialog(activity);
        dialog.show();
    }

    private void showPreviewPhoto(PreviewPhotoInfo previewInfo, boolean st) {
        // The scan overlay is hidden only after the layout reports the photo loaded; both the
        // first load and color changes go through here.
        getBinding().previewLayout.loadPhoto(previewInfo, st, new PreViewPhotoLayout.PhotoLoadListener() {
            @Override
            public void onLoaded() {
                getBinding().scaningBinding
                        .getRoot()
                        .setVisibility(View.GONE);
            }
        });
    }

    private void showPreviewPhotos() {
        List<PreviewPhotoInfo> previewList = getViewModel().getPreviewPhotos(
                );
        getBinding().previewLayout.setPreviewList(previewList);
    }

    private void handleDownloadList(List<String> imageUrls) {
        // The save dialog closes for every list, including one consumed by the downloading flag.
        getBinding().downloadLayout.dismissSaveDialog();
        if (isDownloading()) {
            setDownloading(false);
            return;
        }

        // An empty list reports error 108 and posts finish itself, since no helper exists to do
        // it.
        if (EmptyCheckUtil.isCollectionEmpty(imageUrls)) {
            getDownloadPhotoViewModel().reportError(108);
            getDownloadPhotoViewModel().getFinishLiveData().postValue(true);
        } else {
            // One helper is shared by all URLs and is given their count, so it can post the finish
            // LiveData after every download has reported back.
            PhotoSelectionHelper helper = new PhotoSelectionHelper(anchorView,
                    imageUrls.size(), getDownloadPhotoViewModel().getFinishLiveData());
            for (String imageUrl : imageUrls) {
                downloadPhoto(context, imageUrl, helper, PhotoPreviewActivity.class.getName());
            }
        }
    }

    private void updateMulPrices(List<SpecificationItem> priceModes) {
        // Null or empty lists keep the prices already shown.
        if (EmptyCheckUtil.isCollectionEmpty(priceModes)) {
            return;
        }
        Logger.info(TAG, "getMulPricesLiveData().observe-> 更新多底色会员价格列表。");
        getBinding().exportLayout.setPriceList(priceModes);
    }

    private void handleAliPayOrder(OrderInfo orderInfo) {
        Logger.info(TAG, "initObserve()--> 支付宝下单成功。");
        // A null order means placing it failed, so pay selection and the dialog's pay button are
        // re-enabled.
        if (orderInfo == null) {
            // 设置按钮可点
            getBinding().exportLayout.setSelectPayEnable(true);
            resetPayState();
            return;
        }
        // 支付宝：启动支付
        String orderstr = orderInfo.getOrderstr();

        // The Alipay SDK result status goes to handlePayResult, which decides between processing,
        // cancelled and other outcomes.
        AliPayHelper.pay(activity, orderstr, resultStatus -> {
            handlePayResult(resultStatus);
        });
    }

    private void handleWeChatPayOrder(OrderInfo orderInfo) {
        Logger.info(TAG, "initObserve()--> 微信预支付成功。");
        if (orderInfo == null) {
            getBinding().exportLayout.setSelectPayEnable(true);
            resetPayState();
            return;
        }

        String cardId = getViewModel().getCardId();
        SpecificationConfig specification = getViewModel().getSpecification();
        PhotoBgColorInfo colorInfo = getViewModel().getSelectedColor();
        // The holder gets the order context and this activity as listener before WeChat opens, so
        // onWeChatPayResult can be delivered.
        PhotoTaskHolder.getInstance().setup(cardId, specification, colorInfo);
        PhotoTaskHolder.getInstance().setListener(this);

        // 微信：启动支付
        boolean success = KeFuNavigator.payWeChat(context, orderInfo);
        // If WeChat cannot be launched, the pay controls are re-enabled and no status poll is
        // scheduled.
        if (!success) {
            Logger.error(TAG, "initObserve()--> 微信预支付失败！");
            getBinding().exportLayout.setSelectPayEnable(true);
            resetPayState();
        } else {
            wechatPayPending = true;
        }
    }

    private void showDownloadLayout() {
        getBinding().downloadLayout.setVisibility(View.VISIBLE);
    }


    public String getPreviewPhotoPath() {
        return previewPhotoPath;
    }

    public void setPreviewPhotoPath(String previewPhotoPath) {
        this.previewPhotoPath = previewPhotoPath;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * Each view model getter creates its instance on first call through obtainViewModel and reuses
     * the cached field afterwards.
     */
    public DownloadPhotoViewModel getDownloadPhotoViewModel() {
        if (downloadPhotoViewModel == null) {
            downloadPhotoViewModel = obtainViewModel(DownloadPhotoViewModel.class);
        }
        return downloadPhotoViewModel;
    }

    public MemberStateViewModel getMemberStateViewModel() {
        if (memberStateViewModel == null) {
            memberStateViewModel = obtainViewModel(MemberStateViewModel.class);
        }
        return memberStateViewModel;
    }

    public OrderStatusViewModel getOrderStatusViewModel() {
        if (orderStatusViewModel == null) {
            orderStatusViewModel = obtainViewModel(OrderStatusViewModel.class);
        }
        return orderStatusViewModel;
    }

    public String getPayType() {
        return payType;
    }

    public MultiPriceViewModel getMultiPriceViewModel() {
        if (multiPriceViewModel == null) {
            multiPriceViewModel = obtainViewModel(MultiPriceViewModel.class);
        }
        return multiPriceViewModel;
    }


}
