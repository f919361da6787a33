/*
 * Turns a chosen photo, given as a file path or a content Uri string, into an uploaded order and
 * then polls until the server has processed it; it also creates payment orders for that upload.
 * dealWithPhoto decodes and rotates the image in the background, saves a compressed copy and
 * passes a path to uploadPhoto. The upload then runs as a callback chain: fetch an image name, put
 * the file into object storage (fetching and initialising the storage config first if needed),
 * submit the image info, and poll the photo order every 500 ms. When processing finishes, the
 * preview info and eight preview copies are rebuilt and processingLiveData gets true. Most
 * failures post a message on queryLiveData and report an error log. saveIntentData and
 * setProcessedPath must run before dealWithPhoto, and release stops any pending poll.
 */
package com.soldador.idphoto.main.viewmodel;

import app.common.BitmapFileSaver;
import app.common.BitmapUtils;
import common.Logger;
import config.ConfigBus;
import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.PhotoRepository;
import app.thread.BackgroundExecutor;
import app.thread.BackgroundTask;
import app.util2.EmptyCheckUtil;
import app.util2.ScreenUtils;
import app.util2.ToastUtil;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PhotoOrderInfo;
import com.soldador.idphoto.main.entity.PhotoUploadResult;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.entity.UserInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewViewModel extends BaseViewModel<PhotoRepository> {
    private static final String TAG = "PhotoPreviewViewModel";

    /**
     * Used only to send error reports from the failure branches below, alongside local Logger
     * output.
     */
    private final LogViewModel logViewModel = new LogViewModel();
    /**
     * 前台传过来的图片地址
     */
    private String photoPath;

    /**
     * 前台传过来的规格信息
     */
    private SpecificationConfig specificationConfig;

    /**
     * 上传结果
     */
    private PhotoUploadResult uploadResult;

    /**
     * Filled from getMaskimage() of the order once the server reports the photo finished, and used
     * as the image of every preview entry.
     */
    private String maskImage;

    /**
     * 第一张预览图的信息
     */
    private PreviewPhotoInfo previewPhotoInfo;

    /**
     * 预览图列表
     */
    private List<PreviewPhotoInfo> previewPhotos;

    /**
     * 底色信息
     */
    private PhotoBgColorInfo selectedColor;

    /**
     * Destination of the compressed copy written by dealWithPhoto; it must be set first, because
     * it is passed straight to new File, which throws on a null path.
     */
    private String processedPath;

    /**
     * Chooses the decode route in dealWithPhoto: content resolver for a Uri string, direct file
     * decoding with its own exif rotation otherwise.
     */
    private boolean photoIsUri;

    /**
     * Bound to the main looper, so each delayed poll calls queryPhotoInfo on the main thread
     * whatever thread the last response came in on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single reusable instance: scheduleQuery overwrites its card uid before each post, and
     * release can remove every pending post of it through this one reference.
     */
    private final PhotoPreviewViewModel.QueryRunnable queryRunnable = new PhotoPreviewViewModel.QueryRunnable();

    /**
     * 上传、查询失败时发送错误信息的liveData
     */
    private MutableLiveData<String> queryLiveData;

    /**
     * 图片处理结果
     */
    private MutableLiveData<Boolean> processingLiveData;

    /**
     * Receives the createOrder result when the second pay-type branch matches; null marks a failed
     * order.
     */
    private MutableLiveData<OrderInfo> orderLiveData;

    /**
     * Receives the created order for the first pay-type branch, and null for every validation or
     * response failure in prePay.
     */
    private MutableLiveData<OrderInfo> payLiveData;

    /**
     * Each LiveData is created lazily on first access; the callbacks go through these getters
     * rather than the fields, so posting works even before the UI has asked for the LiveData.
     */
    public MutableLiveData<Boolean> getProcessingLiveData() {
        if (processingLiveData == null) {
            processingLiveData = new MutableLiveData<>();
        }
        return processingLiveData;
    }

    public MutableLiveData<String> getQueryLiveData() {
        if (queryLiveData == null) {
            queryLiveData = new MutableLiveData<>();
        }
        return queryLiveData;
    }

    public MutableLiveData<OrderInfo> getPayLiveData() {
        if (payLiveData == null) {
            payLiveData = new MutableLiveData<>();
        }
        return payLiveData;
    }

    public MutableLiveData<OrderInfo> getOrderLiveData() {
        if (orderLiveData == null) {
            orderLiveData = new MutableLiveData<>();
        }
        return orderLiveData;
    }

    public PhotoPreviewViewModel() {

    }

    /**
     * 保存接收的intent数据，
     */
    public void saveIntentData(String path, SpecificationConfig specification, boolean photoIsUri) {
        // Stores the raw path; whether it is a file path or a Uri string is told only by
        // photoIsUri.
        this.setPhotoPath(path);
        this.specificationConfig = specification;
        this.photoIsUri = photoIsUri;

        //设置初始化选中的颜色
        if (specification != null && !EmptyCheckUtil.isCollectionEmpty(specification.getColor())) {
            // Only the first configured colour becomes the initial selection, and setSelectedColor
            // also copies it into AppState; with no spec or an empty colour list the previous
            // selection is kept.
            this.setSelectedColor(specification.getColor().get(0));
        }

        Logger.info(TAG, "saveIntentData(), 保存intent数据，photoPath = "
                + this.getPhotoPath() + "" + specification);
    }

    /**
     * 查询图片处理结果，处理完成后重新构造预览信息，未完成则稍后再次查询
     */
    public void queryPhotoInfo(String cardUid) {
        Logger.debug(TAG, "" + cardUid);

        // Each call makes one request; an unfinished result schedules another call, so polling
        // goes on until the photo is finished, a request fails, or release is called.
        getHelper().getPhotoOrder(cardUid, new ResponseCallback<PhotoOrderInfo>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "" + msg);

                // A null or empty message is posted as an empty string, so observers receive a
                // non-null value on failure.
                String errMsg = TextUtils.isEmpty(msg) ? "" : msg;
                getQueryLiveData().postValue(errMsg);

                logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), errCode + ", msg =" + msg);
            }

            @Override
            public void onSuccess(PhotoOrderInfo data) {
                Logger.info(TAG, "queryPhotoInfo(cardUid), 查询图片信息接口调用成功。" + data);

                // On a finished photo, the mask image is stored first, then the preview is rebuilt
                // with the spec's default colour rather than the one chosen in saveIntentData.
                if (data.isDealWithFinishPhoto()) {
                    //更新第一张预览图片的信息
                    String maskImage = data.getMaskimage();
                    PhotoPreviewViewModel.this.setMaskImage(maskImage);

                    SpecificationConfig specification = PhotoPreviewViewModel.this.getSpecification();
                    // With no spec or no default colour, the error and a false processing result
                    // are both posted and the preview is left unchanged.
                    if (specification == null) {
                        Logger.error(TAG, "queryPhotoInfo(cardUid), specification is null !");
                        getQueryLiveData().postValue("");
                        PhotoPreviewViewModel.this.getProcessingLiveData().postValue(false);
                        return;
                    }

                    PhotoBgColorInfo selectColor = specification.obtainDefaultSelectColor();
                    if (selectColor == null) {
                        Logger.error(TAG, "queryPhotoInfo(cardUid), selectColor is null !");
                        getQueryLiveData().postValue("");
                        PhotoPreviewViewModel.this.getProcessingLiveData().postValue(false);
                        return;
                    }

                    PhotoPreviewViewModel.this.setSelectedColor(selectColor);
                    // parseColor turns the colour info into the int colour that each
                    // PreviewPhotoInfo holds.
                    PhotoPreviewViewModel.this.setupPreviewPhoto(maskImage, selectColor.parseColor());

                    // Posted only after the preview info and list are replaced, so an observer
                    // reacting to true reads the new state.
                    PhotoPreviewViewModel.this.getProcessingLiveData().postValue(true);
                } else {
                    // Polling is not counted or capped here; it stops only through a failure, a
                    // finished result or isDestroyed.
                    PhotoPreviewViewModel.this.scheduleQuery(cardUid);
                }
            }
        });
    }


    /**
     * 根据图片信息重新设置预览信息和预览列表
     *
     * @param maskImage    图片地址
     * @param defaultColor 图片的底色int值
     */
    private void setupPreviewPhoto(String maskImage, int defaultColor) {
        // The first preview and the eight list entries are built from the same mask image and
        // colour, but as separate objects.
        PreviewPhotoInfo info = new PreviewPhotoInfo(maskImage, defaultColor);
        this.setPreviewInfo(info);

        //设置8张预览图
        List<PreviewPhotoInfo> previews = createPreviewPhotos(maskImage, defaultColor);
        this.setPreviewPhotos(previews);
    }

    /**
     * Set to the current time when polling starts after a successful submission in uploadStsImage.
     */
    long lastQueryTime;

    /**
     * Carries the card uid to the next delayed poll; it reads isDestroyed at run time rather than
     * when it was posted.
     */
    private class QueryRunnable implements Runnable {
        private String cardUid;

        public void setCardUid(String cardUid) {
            this.cardUid = cardUid;
        }

        @Override
        public void run() {
            // Covers a poll that was already due when release ran, so nothing is requested after
            // the view model is cleared.
            if (isDestroyed) {
                return;
            }

            PhotoPreviewViewModel.this.queryPhotoInfo(cardUid);
        }
    }


    /**
     * Set only by release and never reset, so once released this view model never resumes polling.
     */
    private boolean isDestroyed = false;

    /**
     * 500毫秒后再次发起查询请求
     */
    private void scheduleQuery(String cardUid) {
        this.queryRunnable.setCardUid(cardUid);
        // Example: a response that is not finished arriving at time t leads to the next
        // getPhotoOrder request at about t + 500 ms on the main thread.
        this.handler.postDelayed(queryRunnable, 500);
    }

    @Override
    protected PhotoRepository createHelper() {
        return new PhotoRepository();
    }


    @Override
    protected void onCleared() {
        super.onCleared();

        // Shares release with direct callers, so clearing also cancels any queued poll.
        release();
    }

    public void release() {
        isDestroyed = true;
        // Removes every queued post of queryRunnable; a request already in flight still calls
        // back, but a resulting reschedule is dropped by the isDestroyed check.
        this.handler.removeCallbacks(queryRunnable);
    }

    public SpecificationConfig getSpecification() {
        return specificationConfig;
    }

    public List<PreviewPhotoInfo> getPreviewPhotos() {
        return previewPhotos;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public PhotoBgColorInfo getSelectedColor() {
        return selectedColor;
    }

    /**
     * Returns an empty string, not null, when no colour is selected.
     */
    public String getBgColorValue() {
        PhotoBgColorInfo bgColor = getSelectedColor();
        if (bgColor == null) {
            return "";
        }

        return bgColor.getValue();
    }


    public PreviewPhotoInfo getPreviewInfo() {
        return previewPhotoInfo;
    }

    public int[] getSpecSize() {
        SpecificationConfig specification = getSpecification();
        if (specification == null) {
            // Without a spec, a fixed 295 by 413 size is returned; otherwise the repository
            // derives it from the spec.
            return new int[]{295, 413};
        }

        return PhotoRepository.getSpecSize(specification);
    }

    /**
     * 返回预览区域的尺寸（单位：像素）
     *
     * @return szie[0]  预览图宽；size[1] 预览图高
     */
    public int[] getPreviewSize() {
        SpecificationConfig specification = getSpecification();
        // Falls back to a fixed 180 by 252 preview when there is no spec or its px string is
        // empty.
        if (specification == null || TextUtils.isEmpty(specification.getPx())) {
            //使用默认值
            return new int[]{180, 252};
        }

        return calcPhotoSize(specification.getPx());
    }

    /**
     * 预览图宽度取屏幕宽度的一半，高度按规格像素尺寸的宽高比计算
     */
    public static int[] calcPhotoSize(String px) {
        // Width is half the screen width and height keeps the spec's aspect ratio; for example a
        // 1080-pixel screen and px 295x413 give width 540 and height 413 * 540 / 295 = 756, after
        // float-to-int truncation.
        int[] pxSize = PhotoRepository.parseSizePx(px);
        float previewWidth = ScreenUtils.getScreenWidth() * 0.5F;
        float previewHeight;
        // A zero in either parsed dimension would give a zero height or divide by zero, so the
        // 180:252 ratio is used instead; on the same screen that also gives 540 by 756.
        if (pxSize[0] != 0 && pxSize[1] != 0) {
            previewHeight = pxSize[1] * previewWidth / pxSize[0];
        } else {
            previewHeight = 252.0F * previewWidth / 180.0F;
        }

        return new int[]{(int) previewWidth, (int) previewHeight};
    }

    public boolean isPhotoUri() {
        return photoIsUri;
    }


    /**
     * Returns an empty string until uploadStsImage has stored a result with a non-empty carduid.
     */
    public String getCardId() {
        PhotoUploadResult uploadResult = this.getUploadResult();
        if (uploadResult == null || TextUtils.isEmpty(uploadResult.getCarduid())) {
            Logger.error(TAG, "getCardId(), carid is null ！");
            return "";
        }

        return uploadResult.getCarduid();
    }

    public void prePayWithMode(MultiPayMode multiPayMode, String payType) {
        // The three prePay entry points differ only in where the card type comes from: the chosen
        // price info, the global payment config, or the caller.
        String cardType = multiPayMode.getPriceInfo().getCardtype();
        prePay(payType, getSelectedColor(), getSpecification(), cardType);
    }

    public void prePayWithPaymentConfig(String payType) {
        String cardType = AppState.getPaymentConfig().getCardType();
        prePay(payType, getSelectedColor(), getSpecification(), cardType);
    }

    public void prePayWithPayType(String payType, String cardType) {
        prePay(payType, getSelectedColor(), getSpecification(), cardType);
    }


    /**
     * 调用后台预支付接口
     *
     * @param payType      支付方式
     * @param selectColor  选中的颜色
     * @param specCfg      选中的尺寸规格
     */
    private void prePay(String payType, PhotoBgColorInfo selectColor,
            SpecificationConfig specCfg, String cardType) {
        Logger.debug(TAG, "prePayMoney(type)");
        // Each precondition (upload result with card uid, selected colour, spec) ends the call by
        // posting null to payLiveData, whatever the pay type.
        PhotoUploadResult uploadRes = this.getUploadResult();
        if (uploadRes == null || TextUtils.isEmpty(uploadRes.getCarduid())) {
            Logger.error(TAG, "prePayMoney(type), 订单信息为空，无法进行支付！");
            getPayLiveData().postValue(null);
            return;
        }

        String cardUid = uploadRes.getCarduid();

        if (selectColor == null) {
            Logger.error(TAG, "prePayMoney(type), colorInfo =null !");
            getPayLiveData().postValue(null);
            return;
        }

        Logger.info(TAG, "prePayMoney(type), 选择的颜色：" + selectColor);
        String bgColor = selectColor.getValue();

        if (specCfg == null) {
            Logger.error(TAG, "prePayMoney(type), SpecificationConfig =null !");
            getPayLiveData().postValue(null);
            return;
        }


        Logger.info(TAG, "prePayMoney(type), 选择的尺寸：" + specCfg);
        // The spec's pixel size is sent as decimal strings, width first and height second.
        int[] sizes = specCfg.obtainPhotoPxSize();
        String width = String.valueOf(sizes[0]);
        String height = String.valueOf(sizes[1]);


        // The order request carries the card uid from the upload, the chosen colour value and the
        // spec size; the response is routed by comparing payType with the branch values below.
        getHelper().createOrder(cardUid, cardType, payType, bgColor,
                width, height, new ResponseCallback<OrderInfo>() {
                    @Override
                    public void onFailure(long errCode, String msg) {
                        Logger.error(TAG, errCode + ", msg = " + msg);

                        ToastUtil.showToast("");

                        if ("".equals(payType)) {
                            getPayLiveData().postValue(null);
                        } else if ("".equals(payType)) {
                            getOrderLiveData().postValue(null);
                        } else {
                            Logger.error(TAG, "prePayMoney(type)->onResponseFailed()，unknown pay type!");
                        }
                    }

                    @Override
                    public void onSuccess(OrderInfo data) {
                        Logger.info(TAG, "prePayMoney(type)->onResponseSuccess()，预支付接口调用成功。");

                        if ("".equals(payType)) {
                            // In the first branch, an order without an order string counts as a
                            // failure: a toast and null on payLiveData.
                            if (TextUtils.isEmpty(data.getOrderstr())) {
                                Logger.error(TAG, "");
                                ToastUtil.showToast("");
                                getPayLiveData().postValue(null);
                                return;
                            }

                            getPayLiveData().postValue(data);
                        } else if ("".equals(payType)) {
                            getOrderLiveData().postValue(data);
                        } else {
                            // A pay type matching no branch ends with a toast and null on
                            // payLiveData, so an observer on that LiveData still gets an answer.
                            Logger.error(TAG, "prePayMoney(type)->onResponseSuccess()，unknown pay type!");
                            ToastUtil.showToast("无效的支付方式！");
                            getPayLiveData().postValue(null);
                        }
                    }
                });
    }

    /**
     * 设置8张预览图
     */
    public static List<PreviewPhotoInfo> createPreviewPhotos(String maskImage, int bgColor) {
        // Every entry comes from its own clone() call on one template, and the list is sized for
        // its eight entries.
        PreviewPhotoInfo info = new PreviewPhotoInfo(maskImage, bgColor);
        List<PreviewPhotoInfo> previews = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            previews.add(info.clone());
        }

        return previews;
    }

    public void setSelectedColor(PhotoBgColorInfo selectedColor) {
        // The selection is written to AppState as well as the field, so other screens read the
        // same colour.
        AppState.setBgColor(selectedColor);
        this.selectedColor = selectedColor;
    }

    public void setPreviewInfo(PreviewPhotoInfo previewPhotoInfo) {
        this.previewPhotoInfo = previewPhotoInfo;
    }

    public void setPreviewPhotos(List<PreviewPhotoInfo> previewPhotos) {
        this.previewPhotos = previewPhotos;
    }


    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setMaskImage(String maskImage) {
        this.maskImage = maskImage;
    }

    public PhotoUploadResult getUploadResult() {
        return uploadResult;
    }

    public void setUploadResult(PhotoUploadResult uploadResult) {
        this.uploadResult = uploadResult;
    }

    /**
     * 保存cardUid
     */
    private void saveCardUidToUser(String cardUid) {
        // The card uid is attached to the global user only if one exists; otherwise the call has
        // no effect.
        UserInfo user = AppState.getUser();
        if (user != null) {
            user.setCarduid(cardUid);
        }
    }

    /**
     * 设置第一张预览图的背景颜色
     */
    public void setCurrentBgColor(int currentBgColor) {
        // Only changes the first preview's colour; the eight list entries are updated separately
        // by setAllBgColor.
        PreviewPhotoInfo info = this.getPreviewInfo();
        if (info == null) {
            return;
        }

        info.setBgColor(currentBgColor);
    }


    /**
     * 设置8张预览图为同一背景颜色
     */
    public void setAllBgColor(int currentBgColor) {
        List<PreviewPhotoInfo> previews = this.getPreviewPhotos();
        // An empty or not-yet-built preview list makes this a no-op, for example before the first
        // finished poll.
        if (EmptyCheckUtil.isCollectionEmpty(previews)) {
            return;
        }

        for (PreviewPhotoInfo info : previews) {
            info.setBgColor(currentBgColor);
        }
    }


    public String getProcessedPath() {
        return processedPath;
    }

    public void setProcessedPath(String processedPath) {
        this.processedPath = processedPath;
    }

    public void dealWithPhoto() {
        Logger.debug(TAG, "dealWithPhoto().");

        // Decoding, rotation, compression and saving run in doInBackground; onResult then starts
        // the upload chain with the processed path on success or the original path otherwise.
        BackgroundExecutor.execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Bitmap originBitmap = null;
                // Uri input is decoded through the content resolver with its exif rotation
                // applied; a file path goes through processLocalPhoto, which reads and applies the
                // file's exif rotation.
                if (photoIsUri) {
                    //处理相册选取的uri图片
                    originBitmap = decodeBitmapFromUri(MyApplication.getInstance().getApplicationContext(),
                            getPhotoPath(), getTempPhotoFile());
                } else {
                    //处理本地文件路径的图片
                    originBitmap = processLocalPhoto();
                }

                if (originBitmap == null) {
                    Logger.error(TAG, "");
                    logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "【图片上传】【处理本地图片】图片读取失败！Bitmap is null.");
                    return false;
                }

                // Any earlier output is deleted so that a failed save does not leave a stale file
                // behind.
                File finalFile = new File(getProcessedPath());
                if (finalFile.exists()) {
                    boolean isDelete = finalFile.delete();
                    Logger.info(TAG, "dealWithPhoto()-->executeInBackground(), delete old file, isDelete = " + isDelete);
                }

                boolean isSuccess = BitmapFileSaver.save(BitmapUtils.compress(originBitmap, 80), finalFile);
                if (isSuccess) {
                    // 强制标记为正常方向，后台无需再旋转
                    writeExifOrientation(getProcessedPath(), ExifInterface.ORIENTATION_NORMAL);
                }

                Logger.info(TAG, "dealWithPhoto()-->executeInBackground(), 处理图片完成, isSuccess = "
                        + isSuccess + ", 最终图片大小：" + finalFile.length());

                return isSuccess;
            }

            @Override
            public void onResult(Boolean result) {
                Logger.info(TAG, "dealWithPhoto()-->onResultCallback(result), result = " + result);

                String path;
                // uploadPhoto checks this path as a file, so for Uri input a false result ends at
                // its missing-file error rather than an upload.
                if (Boolean.TRUE.equals(result)) {
                    path = getProcessedPath();
                } else {
                    path = getPhotoPath();
                }

                uploadPhoto(path);
            }
        });
    }


    /**
     * Returns null when the file is missing; otherwise it decodes the file and applies its exif
     * orientation.
     */
    private Bitmap processLocalPhoto() {
        String finalPhotoPath = getPhotoPath();
        File finalPhotoFile = new File(finalPhotoPath);
        if (!finalPhotoFile.exists()) {
            Logger.error(TAG, "dealWithPhoto() --> 文件不存在！");
            logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "" + finalPhotoPath);
            return null;
        }

        File finalFile = new File(getProcessedPath());
        if (finalFile.exists()) {
            boolean isDelete = finalFile.delete();
            Logger.info(TAG, "dealWithPhoto()-->executeInBackground(), delete old file, isDelete = " + isDelete);
        }

        Bitmap originBitmap = BitmapUtils.decodeFile(finalPhotoPath);
        int orientation = readImageOrientation(finalPhotoPath);//读取文件原始信息
        // A file without an orientation tag reads as ORIENTATION_UNDEFINED, which passes this test
        // but reaches the default case of rotateBitmap and comes back unchanged.
        if (originBitmap != null && orientation != ExifInterface.ORIENTATION_NORMAL) {
            originBitmap = rotateBitmap(originBitmap, orientation);
        }

        return originBitmap;

    }

    /**
     * 将旋转角度写入图片的exif信息
     */
    private void writeExifOrientation(String fileName, int orientation) {
        // IO errors are logged and reported but not thrown, so dealWithPhoto still returns true
        // for a file whose bitmap was saved.
        final java.lang.String FUNCTION = "initExifInterface()";
        Logger.print("initExifInterface(), 文件信息设置失败");
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(fileName);
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION,
                    String.valueOf(orientation));
            exifInterface.saveAttributes();
        } catch (IOException e) {
            final String info = FUNCTION + ", 设置文件信息失败";
            Logger.printError(info);
            logViewModel.reportErrorLog(TAG, "" + ErrorLogInfo.buildCrashStackText(e));
        }
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    private int readImageOrientation(String path) {
        // Starts at ORIENTATION_NORMAL so a file exif cannot read leaves the image unrotated.
        int rotate = ExifInterface.ORIENTATION_NORMAL;
        final java.lang.String FUNCTION = "getImageOrientation()";
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(path);
            // A missing tag yields ORIENTATION_UNDEFINED rather than NORMAL; rotateBitmap treats
            // both by returning the bitmap as is.
            rotate = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Logger.printInfo("" + rotate);
        } catch (IOException e) {
            final String info = FUNCTION + ", 文件信息设置失败";
            Logger.printError(info);
            logViewModel.reportErrorLog(TAG, "" + ErrorLogInfo.buildCrashStackText(e));
        }
        return rotate;
    }

    /**
     * 按exif方向值旋转、翻转图片，内存不足时返回原图
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        // Flipped cases rotate first and then mirror horizontally through postScale; for example
        // TRANSPOSE becomes a 90-degree turn followed by a left-right flip.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1.0F, 1.0F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180.0F);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90.0F);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(270.0F);
                matrix.postScale(-1.0F, 1.0F);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270.0F);
                break;
            // NORMAL, UNDEFINED and any unknown value return the input unchanged, without building
            // a new bitmap.
            default:
                return bitmap;
        }

        try {
            // The filter flag smooths pixels when the matrix is applied.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same instance, so the input is recycled only when a new
            // bitmap replaced it; otherwise the returned bitmap would be unusable.
            if (rotatedBitmap != bitmap) {
                bitmap.recycle();
            }
            return rotatedBitmap;
        } catch (OutOfMemoryError e) {
            // Out of memory falls back to the unrotated input, which has not been recycled at that
            // point.
            return bitmap;
        }
    }

    /**
     * 获取临时图片文件，已存在的旧文件会先删除
     */
    private File getTempPhotoFile() {
        Context context = MyApplication.getInstance().getApplicationContext();
        // Uses temp.jpg under the app's external files directory "temp" and deletes any old copy
        // first; decodeBitmapFromUri only checks the File for null.
        File tempFile = new File(context.getExternalFilesDir("temp"), "temp.jpg");
        if (tempFile.exists()) {
            boolean isDelete = tempFile.delete();
            Logger.debug(TAG, "takePhoto(), 删除老照片：" + isDelete);
        }
        return tempFile;
    }

    public static Bitmap decodeBitmapFromUri(Context context, String photoPath, File finalFile) {
        if (photoPath == null || finalFile == null) {
            return null;
        }

        // The stream is opened twice because decodeStream consumes the first one; the second one
        // feeds ExifInterface.
        Uri backPhotoUri = Uri.parse(photoPath);
        ContentResolver contentResolver = context.getContentResolver();
        try (InputStream inputStream = contentResolver.openInputStream(backPhotoUri)) {
            if (inputStream == null) {
                return null;
            }
            Bitmap originBitmap = BitmapFactory.decodeStream(inputStream);
            // The saved copy is marked normal, so the photo's own exif turn is applied here.
            try (InputStream exifStream = contentResolver.openInputStream(backPhotoUri)) {
                // A missing orientation tag defaults to NORMAL here, so such images are returned
                // without rotation.
                int orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                return originBitmap == null ? null : rotateBitmap(originBitmap, orientation);
            }
        } catch (Exception e) {
            // Any exception, including a failed open or exif read, is printed and ends in a null
            // result.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 上传图片
     */
    public void uploadPhoto(String path) {
        Logger.debug(TAG, "uploadPhoto(), 开始上传图片, photoPath = " + path);
        // An empty path and a path that is not an existing file both post an empty error and stop
        // before any network call.
        if (TextUtils.isEmpty(path)) {
            Logger.error(TAG, "uploadPhoto(),photoPath is null !");
            getQueryLiveData().postValue("");

            logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "" + path);
            return;
        }

        File photoFile = new File(path);
        if (!photoFile.exists()) {
            Logger.error(TAG, "");
            getQueryLiveData().postValue("");

            logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "" + path);
            return;
        }

        fetchOssImageName(path);
    }


    /**
     * 第一步：从后台获取图片名
     */
    private void fetchOssImageName(String path) {
        Logger.debug(TAG, "getOssStsImageName(), 从后台获取图片名。");

        // A successful name fetch saves its card uid to the user and starts the storage upload
        // with one retry allowed.
        getHelper().getOssImageName(new ResponseCallback<OssImgInfo>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "" + msg);
                getQueryLiveData().postValue("");

                logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), errCode + ", msg = " + msg);
            }

            @Override
            public void onSuccess(OssImgInfo data) {
                Logger.info(TAG, "getOssStsImageName(), 获取图片文件名成功，" + data);

                PhotoPreviewViewModel.this.saveCardUidToUser(data.getCarduid());
                PhotoPreviewViewModel.this.uploadImageToOss(data, path, true);
            }
        });
    }

    /**
     * 第二步：上传图片到阿里云
     */
    public void uploadImageToOss(OssImgInfo data, String path, boolean isRetry) {
        Logger.debug(TAG, "uploadImageToOss(imgInfo), 开始上传图片到阿里云...");
        // With no stored config, the config is fetched and initialised first; the upload then
        // restarts from getOssStsConfig with retry turned off.
        OssStsConfig config = AppState.getOssConfig();
        if (config == null) {
            Logger.error(TAG, "uploadImageToOss(imgInfo), ossStsConfig is null!");
            getOssStsConfig(data, path);
            return;
        }

        // The object key is the server-given image path followed by the extension that the
        // repository takes from the local path.
        String objectName = data.getImagepath() + getHelper().getFileExtension(path);

        OSSCompletedCallback callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.info(TAG, "uploadImageToOss(), 图片上传成功， ETag：" + result.getETag() + "， RequestId: " + result.getRequestId());

                //调用位于后台的sts上传接口
                uploadStsImage(data, path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.error(TAG, "uploadFile()--> 图片上传失败!");
                // The first failure refreshes the config and tries once more with isRetry false,
                // so a second failure posts the error instead of looping.
                if (isRetry) {
                    getOssStsConfig(data, path);
                } else {
                    // 图片上传失败无法重试
                    getQueryLiveData().postValue("");

                    String errInfo = "" + (clientException == null ? "null" : ErrorLogInfo.buildCrashStackText(clientException))
                            + "" + (serviceException == null ? "null" : ErrorLogInfo.buildCrashStackText(serviceException));
                    logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), errInfo);
                }
            }
        };

        // The upload goes through the shared ConfigBus client, which getOssStsConfig initialises
        // with the latest config.
        ConfigBus.getInstance().upload(objectName, path, callback);
    }

    /**
     * 第三步：获取阿里云配置信息
     */
    public void getOssStsConfig(OssImgInfo data, String path) {
        Logger.debug(TAG, "getOssStsConfig()");
        ResponseCallback<OssStsConfig> stsCallback = new ResponseCallback<OssStsConfig>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "getOssStsConfig()，获取阿里云文件上传配置信息失败，msg = " + msg);

                getQueryLiveData().postValue("");

                logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "【图片上传】上传图片失败，错误码：-6。 上传图片时阿里云配置信息为空，且调用获取阿里云配置接口调用失败！" + "errCode = " + errCode + ", msg = " + msg);
            }

            @Override
            public void onSuccess(OssStsConfig stsConfig) {
                Logger.info(TAG, "getOssStsConfig()，获取阿里云文件上传配置信息成功，data = " + stsConfig);

                // A successful response with no body is treated as a failure.
                if (stsConfig == null) {
                    getQueryLiveData().postValue("");

                    logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "【图片上传】上传图片失败，错误码：-4。 上传图片时阿里云配置信息为空，调用获取阿里云配置接口调用成功，但响应数据为空！ ");
                    return;
                }

                // Stored globally so later uploads find a config and skip this fetch.
                AppState.setOssConfig(stsConfig);

                ConfigBus.getInstance().init(stsConfig, new ConfigBus.UploadListener() {
                    @Override
                    public void onInitFailed(int code) {
                        // The init failure code is posted as the error message, unlike the other
                        // branches, which post an empty string.
                        getQueryLiveData().postValue("" + code);

                        logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), "【图片上传】上传图片时阿里云配置信息为空，调用获取阿里云配置接口调用成功，但初始化OSSClient失败！" + "code = " + code);
                    }

                    @Override
                    public void onInitSuccess() {
                        // Restarts the upload with retry turned off, so a failure after a fresh
                        // config is final.
                        uploadImageToOss(data, path, false);
                    }
                });
            }
        };

        getHelper().getOssStsConfig(stsCallback);
    }

    /**
     * 第四步：将图片信息提交到后台服务器
     */
    private void uploadStsImage(OssImgInfo data, String path) {
        Logger.debug(TAG, "stsUpload(imgInfo), 将图片信息提交到后台服务器。");

        // Sends the spec, the image info and the path; the result carries the card uid used for
        // polling and payment.
        getHelper().uploadPhotoToOss(this.specificationConfig, data, path, new ResponseCallback<PhotoUploadResult>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(TAG, "stsUpload(imgInfo), 提交失败，msg: " + msg);
                getQueryLiveData().postValue("");

                logViewModel.reportErrorLog(PhotoPreviewViewModel.class.getName(), errCode + ", msg =" + msg);
            }

            @Override
            public void onSuccess(PhotoUploadResult data) {
                Logger.info(TAG, "stsUpload(imgInfo), 提交成功，data: " + data);
                // The upload result is stored before polling starts, so getCardId and prePay can
                // use it once the photo is ready.
                saveCardUidToUser(data.getCarduid());
                PhotoPreviewViewModel.this.setUploadResult(data);

                lastQueryTime = System.currentTimeMillis();
                // Starts the 500 ms polling loop for this card uid; queryPhotoInfo takes over from
                // here.
                PhotoPreviewViewModel.this.scheduleQuery(data.getCarduid());
            }
        });
    }

}
