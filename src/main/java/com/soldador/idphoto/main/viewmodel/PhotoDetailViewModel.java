/*
 * Drives the download of a purchased ID photo on the detail screen. startDownload uses the already
 * selected photo directly; when none is set it raises needDownloadPhoto and starts the server
 * chain setHdImage, getHdImage, setImageInfo, getPhotoUrl, with the purchase record supplying card
 * uid, size and color. A failure in either HD step still continues to setImageInfo, while failures
 * in setImageInfo or getPhotoUrl, or a missing card uid, post true to finishedLiveData and show an
 * error code. The final photo's local paths for the current downloadMode are posted to
 * downloadedPathsLiveData.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.net.SimpleResponseCallback;
import app.repository.PhotoRepository;
import app.util2.FormatUtil;
import app.util2.ToastUtil;

import com.soldador.idphoto.base.network.response.SimpleResponse;
import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;
import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.List;

/**
 * 描述 : 图片详情的模型类
 */
public class PhotoDetailViewModel extends BaseViewModel<PhotoRepository> {
    /**
     * Receives a remote error report for each failed server step, tagged with fullClassName.
     */
    private final LogViewModel logViewModel = new LogViewModel();
    private final String fullClassName = this.getClass().getName();
    private final static String tag = PhotoDetailViewModel.class.getSimpleName();

    /**
     * Codes used in this class: 201 for a missing card uid, 202 when setImageInfo fails, 203 when
     * getPhotoUrl fails.
     */
    public void showDownloadError(int resultCode) {
        ToastUtil.showToast("下载图片失败！错误码：" + resultCode);
    }


    @Override
    protected PhotoRepository createHelper() {
        return new PhotoRepository();
    }

    /**
     * 开始下载图片
     */
    public void startDownload() {
        //获取详情页的参数信息;
        ProductPhoto productPhoto = getSelectedPhoto();
        // Without a selected photo the server chain is started with needDownloadPhoto true, so the
        // photo it finally fetches is downloaded as soon as it arrives.
        if (productPhoto == null) {
            Logger.error(tag, "downloadImage()，photo is null !  ");
            //下载的空值的时候的处理
            setDownloadPhotoInfo(true);
            return;
        }
        downloadImage(productPhoto);
    }


    /**
     * 图片列表界面传递过来，封装成模型的ProductPhoto
     */
    private ProductPhoto selectedPhoto;
    private MutableLiveData<List<String>> downloadedPathsLiveData;
    /**
     * Passed to DownloadPhotoViewModel.getImagesByType to choose which image paths are posted.
     */
    private int downloadMode;
    private MutableLiveData<Boolean> finishedLiveData;

    //设置一个待下载标记，
    private boolean needDownloadPhoto;
    private PurchaseRecord purchaseRecord;

    public void setSelectedPhoto(ProductPhoto photo) {
        this.selectedPhoto = photo;
    }

    public ProductPhoto getSelectedPhoto() {
        return selectedPhoto;
    }

    public void setPurchaseRecord(PurchaseRecord record) {
        this.purchaseRecord = record;
    }

    /**
     * 未设置购买记录时返回一条空记录
     */
    public PurchaseRecord getPurchaseRecord() {
        PurchaseRecord record = purchaseRecord;
        return record == null ? new PurchaseRecord() : record;
    }

    public void setDownloadMode(int mode) {
        downloadMode = mode;
    }

    /**
     * 图片默认的尺寸
     */
    public int[] getDefaultPhotoSize() {
        //尺寸的格式是  180*252
        if (getPurchaseRecord() == null) {
            return new int[]{180, 252};
        }
        // Builds a "W*H" string from the record for PhotoPreviewViewModel.calcPhotoSize to parse;
        // e.g. w "295" and h "413" give "295*413".
        return PhotoPreviewViewModel.calcPhotoSize(getPurchaseRecord().getW() + "*" + getPurchaseRecord().getH());
    }


    /**
     * 下载流程出错时通知结束
     */
    public MutableLiveData<Boolean> getFinishedLiveData() {
        if (finishedLiveData == null) {
            finishedLiveData = new MutableLiveData<>();
        }
        return finishedLiveData;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public MutableLiveData<List<String>> getDownloadedPathsLiveData() {
        if (downloadedPathsLiveData == null) {
            downloadedPathsLiveData = new MutableLiveData<>();
        }
        return downloadedPathsLiveData;
    }

    /**
     * 购买记录中的图片像素尺寸
     */
    public int[] getPhotoSize() {
        if (getPurchaseRecord() == null) {
            return new int[]{0, 0};
        }
        // Each side is parsed with a default of 0; e.g. w "295" and h "413" give {295, 413}.
        return new int[]{FormatUtil.parseIntOrDefault(getPurchaseRecord().getW(), 0), FormatUtil.parseIntOrDefault(getPurchaseRecord().getH(), 0)};
    }

    //格式：规格mm/宽*高px
    public String getSizeDescription() {
        // Joins the record's description with its pixel size; e.g. description "25*35", w 295 and
        // h 413 give "25*35mm/295*413px".
        String inchedSize = getPurchaseRecord().getInfodescription() + "mm";
        String pixelSize = getPurchaseRecord().getW() + "*" + getPurchaseRecord().getH() + "px";
        return inchedSize + "/" + pixelSize;
    }

    /**
     * 设置图片核心流程
     */
    private void setImageInfo() {
        Logger.debug(tag, "setImageInfo()");
        String color = getPurchaseRecord().getRgb();
        int[] photoSize = getPhotoSize();
        String cardUid = getPurchaseRecord().getCarduid();
        getHelper().updateImageInfo(cardUid, String.valueOf(photoSize[0]), String.valueOf(photoSize[1]), color, new SimpleResponseCallback() {
            @Override
            public void onFailure(int resultCode, String msg) {
                Logger.error(tag, "setImageInfo(), 设置图片信息失败， msg = " + msg);
                getFinishedLiveData().postValue(true);
                showDownloadError(202);

                String errMsg = "【图片详情页下载图片】设置图片信息接口调用失败。errCode：" + resultCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(fullClassName, errMsg);
            }

            @Override
            public void onSuccess(SimpleResponse data) {
                Logger.info(tag, "setImageInfo(), 设置图片信息成功。");
                getPhotoUrl(cardUid);
            }
        });
    }

    /**
     * 设置一个待下载的标记
     */
    public void setDownloadPhotoInfo(boolean needDownloadPhoto) {
        Logger.debug(tag, "setDownloadPhotoInfo(needDownloadPhoto), needDownloadPhoto = " + needDownloadPhoto);
        this.needDownloadPhoto = needDownloadPhoto;
        setHdImage();
    }

    /**
     * 设置订单的高清图
     */
    private void setHdImage() {
        Logger.info(tag, "setHdImage(), 开始设置高清图片。");
        String cardUid = getPurchaseRecord().getCarduid();
        // No server step can run without a card uid, so the flow ends here with code 201 and the
        // finished signal.
        if (TextUtils.isEmpty(cardUid)) {
            Logger.error(tag, "setHdImage()，cardId is null ！");
            showDownloadError(201);
            getFinishedLiveData().postValue(true);
            return;
        }
        getHelper().setHdImageInfo(cardUid, new SimpleResponseCallback() {
            @Override
            public void onFailure(int resultCode, String msg) {
                Logger.info(tag, "setHdImage(), 设置高清图片失败！msg = " + msg);
                // A failed HD setup does not end the flow: it falls back to setImageInfo and the
                // error is only reported remotely.
                setImageInfo();

                String errMsg = "【图片详情页下载图片】设置高清图接口调用失败。errCode：" + resultCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(fullClassName, errMsg);
            }

            @Override
            public void onSuccess(SimpleResponse data) {
                Logger.info(tag, "setHdImage(), 设置高清图片成功。");
                getHdImage(cardUid);
            }
        });
    }

    /**
     * 从接口获取高清图信息
     */
    private void getHdImage(String cardId) {
        Logger.debug(tag, "getHdImage()，开始获取设置的高清图状态.");
        getHelper().getHdImage(cardId, new ResponseCallback<ProductHdPhoto>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(tag, "getHdImage()，获取图片的下载URL失败！msg = " + msg);
                setImageInfo();

                String errMsg = "【图片详情页下载图片】获取高清图接口调用失败。errCode：" + errCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(fullClassName, errMsg);
            }

            @Override
            public void onSuccess(ProductHdPhoto data) {
                Logger.debug(tag, "getHdImage()，获取设置的高清图状态成功.");
                boolean success = data.isSuccess();
                // A ready HD image moves on to setImageInfo; otherwise the status is requested
                // again for the same card id until a response reports success or a call fails.
                if (success) {
                    setImageInfo();
                } else {
                    getHdImage(cardId);
                }
            }

        });
    }

    /**
     * 获取原图信息
     */
    private void getPhotoUrl(String cardId) {
        Logger.debug(tag, "getPhotoUrl().");
        getHelper().getImage(cardId, new ResponseCallback<ProductPhoto>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(tag, "getPhotoUrl()，获取图片的下载URL失败！msg = " + msg);
                getFinishedLiveData().postValue(true);
                showDownloadError(203);

                String errMsg = "【图片详情页下载图片】获取图片信息接口调用失败。errCode：" + errCode + ", errMsg: " + msg;
                logViewModel.reportErrorLog(fullClassName, errMsg);
            }

            @Override
            public void onSuccess(ProductPhoto data) {
                Logger.info(tag, "getPhotoUrl()，获取图片的下载URL成功。" + data);
                // The fetched photo replaces the selected one even when no download is pending, so
                // a later startDownload uses it directly.
                setSelectedPhoto(data);
                if (needDownloadPhoto) {
                    downloadImage(data);
                }
            }
        });
    }

    /**
     * 下载图片
     */
    private void downloadImage(ProductPhoto photo) {
        Logger.debug(tag, "downloadImage().");
        // Paths come from DownloadPhotoViewModel for the current downloadMode and are only posted
        // here, leaving the actual saving to the observer.
        List<String> paths = DownloadPhotoViewModel.getImagesByType(getDownloadMode(), photo);
        getDownloadedPathsLiveData().postValue(paths);
    }

}
