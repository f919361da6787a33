/*
 * Runs the chain of asynchronous repository calls that prepares a card photo for download and
 * publishes the resulting image URLs. Members, and users who have paid, first request HD images
 * and poll their status. Both paths then send the background colour and size, and finally fetch
 * the photo. The inputs passed to startDownloadPhoto are kept in fields so that each callback can
 * read them. Any fatal failure shows a toast with a numeric code and posts true to finishLiveData.
 * Server-side failures are also uploaded as error logs.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.net.SimpleResponseCallback;
import app.oaid.AppState;
import app.repository.PhotoRepository;
import app.util2.ToastUtil;

import com.soldador.idphoto.base.network.response.SimpleResponse;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;

import java.util.List;

/**
 * 下载图片 ViewModel
 */
public class DownloadPhotoViewModel extends BaseViewModel<PhotoRepository> {

    /**
     * 图片 index
     */
    private int photoIndex;
    /**
     * cardId, bgColor and size are set together by startDownloadPhoto; size holds the width at
     * index 0 and the height at index 1.
     */
    private String cardId;
    private String bgColor;
    private int[] size;
    /**
     * Has an effect only when AppState holds both a member and a payment config; then true selects
     * the HD path even for non-members.
     */
    private boolean paidFlag = false;

    /**
     * 图片数据
     */
    private ProductPhoto photo;

    /**
     * A separate log view model used only to upload error logs from failed callbacks.
     */
    private final LogViewModel logViewModel = new LogViewModel();

    /**
     * The full class name, sent as the error type of every uploaded log.
     */
    private final String tag = getClass().getName();

    /**
     * 录制图片是否完成
     */
    private MutableLiveData<Boolean> finishLiveData;
    private MutableLiveData<List<String>> imageUrlsLiveData;

    /**
     * 获取指定类型的图片
     *
     * @param type 1 为高清，2 为打印版，其他为标清
     */
    public static List<String> getImagesByType(int type, ProductPhoto photo) {
        // getPhotoUrl passes photoIndex as the type, so index 1 gives HD images, index 2 gives
        // print images, and 0 or any other value gives standard images.
        if (type == 1) {
            //高清的
            return photo.getHdImages();
        } else if (type == 2) {
            //打印版的
            return photo.getCmpImages();
        }


        return photo.getStdImages();
    }

    /**
     * 是否为会员或支付了制作费
     */
    private boolean isMemberOrPaid() {

        MemberInfo member = AppState.getMember();
        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        // If either AppState value is null the result is false, even when paidFlag is true.
        return member != null && paymentConfig != null
                && (member.isMember() || isPaidFlag());
    }

    public void setPaidFlag(boolean paidFlag) {
        this.paidFlag = paidFlag;
    }

    /**
     * 设置照片数据
     */
    public void setPhoto(ProductPhoto photo) {
        this.photo = photo;
    }

    /**
     * 提示下载失败及错误码
     */
    public void reportError(int code) {
        // Codes 101 to 107 each identify the step that failed, so the code tells which check or
        // request broke.
        ToastUtil.showToast("下载图片失败！错误码：" + code);
    }


    /**
     * 设置图片信息
     */
    private void setImageInfo() {
        Logger.debug(className, "setImageInfo()");

        // Checks run in the order background colour, card ID, size, so only the first missing
        // value is reported. Each of these failures ends the flow.
        if (TextUtils.isEmpty(bgColor)) {
            Logger.error(className, "setImageInfo()，无背景颜色！");
            reportError(102);

            //结束图片录制流程
            getFinishLiveData().postValue(true);
        } else if (TextUtils.isEmpty(cardId)) {
            Logger.error(className, "setImageInfo()，cardId is null ！");
            reportError(103);
            //结束图片录制流程
            getFinishLiveData().postValue(true);
        } else if (size == null || size.length < 2) {
            Logger.error(className, "setImageInfo()，无尺寸规格！");
            reportError(104);
            //结束图片录制流程
            getFinishLiveData().postValue(true);
        } else {
            // Sizes are sent as decimal text, so {295, 413} becomes "295" and "413".
            String width = String.valueOf(size[0]);
            String height = String.valueOf(size[1]);

            getHelper().updateImageInfo(cardId, width, height, bgColor, new SimpleResponseCallback() {
                @Override
                public void onSuccess(SimpleResponse response) {
                    Logger.info(className, "setImageInfo(), 设置标清图片信息成功。");

                    //获取图片的下载URL
                    getPhotoUrl(true);
                }

                @Override
                public void onFailure(int errCode, String msg) {
                    Logger.error(className, "setImageInfo(), 设置标清图片信息失败， msg = " + msg);
                    // A failure here ends the flow without fetching URLs, unlike the HD steps,
                    // which fall back to this method.
                    reportError(105);
                    //结束图片录制流程
                    getFinishLiveData().postValue(true);

                    //录制错误日志
                    String type = "【图片浏览页下载图片】设置图片信息接口调用失败。";
                    String errorContent = type + "errCode：" + errCode + ", errMsg: " + msg;
                    logViewModel.reportErrorLog(tag, errorContent);
                }
            });
        }
    }

    /**
     * 开始下载图片
     *
     * @param cardId  ID
     * @param bgColor 背景色
     * @param size    尺寸
     */
    public void startDownloadPhoto(String cardId, String bgColor, int[] size) {
        Logger.debug(className, "startDownloadPhoto()，开始下载图片");
        // Stored for the asynchronous callbacks; a second call before the chain ends overwrites
        // them.
        this.cardId = cardId;
        this.bgColor = bgColor;
        this.size = size;

        // Paid path: setHdImage → getHdImage (repeated until success) → setImageInfo →
        // getPhotoUrl. Unpaid users go straight to setImageInfo.
        if (isMemberOrPaid()) {
            //是会员或已支付，先设置高清图
            setHdImage();
        } else {
            setImageInfo();
        }
    }

    /**
     * 设置高清图片信息
     */
    private void setHdImage() {
        Logger.info(className, "setHdImage(), 开始设置高清图片。");

        // Only the HD path checks the card ID this early; the standard path checks it inside
        // setImageInfo.
        if (TextUtils.isEmpty(cardId)) {
            Logger.error(className, "setHdImage()，cardId is null ！");
            reportError(101);
            getFinishLiveData().postValue(true);
        } else {

            getHelper().setHdImageInfo(cardId, new SimpleResponseCallback() {
                @Override
                public void onSuccess(SimpleResponse response) {
                    Logger.info(className, "setHdImage(), 设置高清图片成功。");
                    getHdImage();
                }

                @Override
                public void onFailure(int errCode, String msg) {
                    // A failed HD setup is not fatal; the flow continues with the standard image
                    // info, so the user still gets a download.
                    Logger.info(className, "setHdImage(), 设置高清图片失败！msg = " + msg);

                    //设置图片信息
                    setImageInfo();

                    //录制错误日志
                    String type = "【图片浏览页下载图片】设置高清图接口调用失败。";
                    String errorContent = type + "errCode：" + errCode + ", errMsg: " + msg;
                    logViewModel.reportErrorLog(tag, errorContent);
                }
            });
        }
    }

    /**
     * 获取设置高清图片的标识
     */
    private void getHdImage() {
        Logger.debug(className, "getHdImage()，开始获取设置的高清图状态.");


        // Polls the HD status: each unsuccessful response sends the same request again, until a
        // response succeeds or the request fails.
        getHelper().getHdImage(cardId, new ResponseCallback<ProductHdPhoto>() {
            @Override
            public void onFailure(long errCode, String errMsg) {
                Logger.error(className, "getHdImage()，获取图片的下载URL失败！msg = " + errMsg);

                //设置图片信息下载图片
                setImageInfo();

                //录制错误日志
                String type = "【图片浏览页下载图片】获取高清图接口调用失败。";
                String errorContent = type + "errCode：" + errCode + ", errMsg: " + errMsg;
                logViewModel.reportErrorLog(tag, errorContent);
            }

            @Override
            public void onSuccess(ProductHdPhoto data) {
                Logger.debug(className, "getHdImage()，获取设置的高清图状态成功.");

                // Once the HD image is ready, the common path continues through setImageInfo.
                if (data.isSuccess()) {
                    //成功，设置图片信息与获取高清图
                    setImageInfo();
                } else {
                    //失败，重新获取高清图情况
                    getHdImage();
                }
            }
        });
    }

    /**
     * 获取图片的下载URL
     *
     * @param supportPaging 失败时是否再获取一次
     */
    private void getPhotoUrl(final boolean supportPaging) {
        Logger.debug(className, "getPhotoUrl().");

        if (TextUtils.isEmpty(cardId)) {
            Logger.error(className, "getPhotoUrl()，cardId is null ！");
            reportError(106);
            //结束图片录制流程
            getFinishLiveData().postValue(true);
        } else {
            ResponseCallback<ProductPhoto> callback = new ResponseCallback<ProductPhoto>() {
                @Override
                public void onFailure(long errCode, String errMsg) {
                    Logger.error(className, "getPhotoUrl()，获取图片的下载URL失败！msg = " + errMsg);

                    // The first failure calls again with false; a second failure reports 107, ends
                    // the flow and uploads a log. At most two requests are made.
                    if (supportPaging) {
                        //重新获取图片URL
                        getPhotoUrl(false);
                    } else {
                        reportError(107);
                        //结束图片录制流程
                        getFinishLiveData().postValue(true);

                        //录制错误日志
                        String type = "【图片浏览页下载图片】获取图片信息接口调用失败。";
                        String errorContent = type + "errCode：" + errCode + ", errMsg: " + errMsg;
                        logViewModel.reportErrorLog(tag, errorContent);
                    }
                }

                @Override
                public void onSuccess(ProductPhoto data) {
                    Logger.info(className, "getPhotoUrl()，获取图片的下载URL成功。" + data);

                    // Stores the photo so getPhoto returns it once the URLs are posted.
                    setPhoto(data);

                    //获取视图需要的图片 URL 列表
                    List<String> images = getImagesByType(getPhotoIndex(), data);

                    //通知图片 URL 列表获取成功
                    getImageUrlsLiveData().postValue(images);
                }
            };

            getHelper().getImage(cardId, callback);
        }
    }


    @Override
    protected PhotoRepository createHelper() {
        return new PhotoRepository();
    }

    public MutableLiveData<Boolean> getFinishLiveData() {
        // Created on first access; postValue lets the callbacks publish from any thread.
        if (finishLiveData == null) {
            finishLiveData = new MutableLiveData<>();
        }

        return finishLiveData;
    }

    public MutableLiveData<List<String>> getImageUrlsLiveData() {
        if (imageUrlsLiveData == null) {
            imageUrlsLiveData = new MutableLiveData<>();
        }
        return imageUrlsLiveData;
    }

    public int getPhotoIndex() {
        return photoIndex;
    }

    public ProductPhoto getPhoto() {
        return photo;
    }

    public boolean isPaidFlag() {
        return paidFlag;
    }

    public void setPhotoIndex(int photoIndex) {
        // Selects which image list getPhotoUrl publishes; set it before starting the download.
        this.photoIndex = photoIndex;
    }
}
