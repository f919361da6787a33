/*
 * Shows a purchased ID photo for preview and download, built from the PurchaseRecord passed in the
 * intent. handleIntent hands the record to the view model, and initViews then reads it for the
 * size text, preview size, mask image and background color, so the record must be set first. The
 * download layout reports save and option clicks back to the view model. Each path in the
 * downloaded-paths LiveData is fetched through PhotoPreviewActivity.downloadPhoto with one shared
 * PhotoSelectionHelper, and the finished LiveData dismisses the loading indicator. A lazily
 * created KeFuInfoViewModel decides whether the customer-service icon is shown and what it opens.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PhotoPreviewBinding;
import app.util2.EmptyCheckUtil;
import download.PhotoSelectionHelper;
import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.viewmodel.KeFuInfoViewModel;
import com.soldador.idphoto.main.viewmodel.PhotoDetailViewModel;
import com.soldador.idphoto.main.viewmodel.PhotoPreviewViewModel;
import kefu.KeFuNavigator;

import java.util.List;

/**
 * @description: 证件照预览
 */
public class PhotoDetailActivity extends BaseActivity<PhotoDetailViewModel, PhotoPreviewBinding> {
    /**
     * Created on first use, so it should be read through getKeFuViewModel rather than directly.
     */
    private KeFuInfoViewModel keFuViewModel;
    /**
     * Holds the last option view clicked in the download layout and is passed to
     * PhotoSelectionHelper when downloads start. It stays null if downloads begin before any
     * option click.
     */
    private View anchorView;

    /**
     * @description 显示预览的图片
     */
    private void showPreview(PreviewPhotoInfo info) {
        getBinding().previewLayout.loadPhoto(info, false, null);
    }

    /**
     * @description 设置标题
     */
    private void showDownloadTip() {
        getBinding().titleView.setTitleText("照片下载");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
    final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and permissions so the download layout can react to the
        // result. grantResults are not passed on.
        getBinding().downloadLayout.onRequestPermissionsResult(requestCode, permissions);
    }

    @Override
    protected void initViews() {
        showDownloadTip();

        //尺寸描述
        String sizeDescription = getViewModel().getSizeDescription();
        getBinding().previewLayout.setTitle(sizeDescription);
        //默认的尺寸；
        int[] defaultSize = getViewModel().getDefaultPhotoSize();
        getBinding().previewLayout.setPreviewSize(defaultSize);

        //预览图
        String segmaskimage1 = getViewModel().getPurchaseRecord().getSegmaskimage1();
        // The record's rgb value is wrapped in a PhotoBgColorInfo with an empty name so that
        // parseColor can turn it into an int color for the preview.
        PhotoBgColorInfo rgb = new PhotoBgColorInfo("", getViewModel().getPurchaseRecord().getRgb());
        int color = rgb.parseColor();
        showPreview(new PreviewPhotoInfo(segmaskimage1, color));
        //预览的图片
        List<PreviewPhotoInfo> list = PhotoPreviewViewModel.createPreviewPhotos(segmaskimage1, color);
        getBinding().previewLayout.setPreviewList(list);

        getBinding().downloadLayout.init(activity, getBinding().permissionView, new DownloadPhotoLayout.DownloadPhotoCallback() {
            @Override
            public String getPhotoPath() {
                // With no selected photo this returns an empty path instead of null.
                return getViewModel().getSelectedPhoto() != null ? getViewModel().getSelectedPhoto().getZip() : "";
            }

            @Override
            public void onSave() {
                getViewModel().startDownload();
            }

            @Override
            public void onOptionClick(View anchorView, int option) {
                // The anchor is stored before the mode is set, so a download triggered by the mode
                // change can find it.
                PhotoDetailActivity.this.anchorView = anchorView;
                getViewModel().setDownloadMode(option);
            }
        });

        int[] size = getViewModel().getPhotoSize();
        // Joins the first and second size entries with "*". For example, {295, 413} gives
        // "295*413".
        String photoSizeTip = size[0] + "*" + size[1];
        getBinding().downloadLayout.showPicInfo(photoSizeTip, size);

        getViewModel().setDownloadPhotoInfo(false);

        // The icon stays hidden until customer-service info arrives. The observer in
        // observeKeFuInfo shows it only for non-null info.
        getBinding().kefuIcon.setVisibility(View.GONE);
        setupContactButton();
        getKeFuViewModel().getKeFuInfo();
    }

    @Override
    protected void initData() {
        //监听下载完成的路径
        getViewModel().getDownloadedPathsLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> downloadPaths) {
                // A null or empty list leaves nothing to download, so finished is posted at once
                // and its observer dismisses the loading view.
                if (EmptyCheckUtil.isCollectionEmpty(downloadPaths)) {
                    getViewModel().getFinishedLiveData()
                                  .postValue(true);

                    return;
                }


                int total = downloadPaths.size();
                // One helper is shared by every download in the list and is given the total count,
                // the anchor view and the finished LiveData.
                PhotoSelectionHelper helper = new PhotoSelectionHelper(anchorView, total, getViewModel().getFinishedLiveData());
                for (String url : downloadPaths) {
                    PhotoPreviewActivity.downloadPhoto(context, url, helper, PhotoDetailActivity.class.getName());
                }
            }
        });

        //完成加载
        getViewModel().getFinishedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any posted value, true or false, dismisses the loading view.
                getBinding().downloadLayout.dismissLoading();
            }
        });

        observeKeFuInfo();
    }

    /**
     * @param intent activity启动所需的参数
     * @description 获取Intent启动的参数
     */
    @Override
    protected void handleIntent(Intent intent) {
        PurchaseRecord record = (PurchaseRecord) intent.getSerializableExtra("record");
        getViewModel().setPurchaseRecord(record);
    }

    private void observeKeFuInfo() {
        getKeFuViewModel().getKeFuInfoLiveData().observe(this, new Observer<KeFuInfo>() {
            @Override
            public void onChanged(final KeFuInfo keFuInfo) {
                getBinding().kefuIcon.setVisibility(keFuInfo == null ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setupContactButton() {
        getBinding().kefuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                KeFuInfo value = getKeFuViewModel().getKeFuInfoLiveData().getValue();
                // A visible icon is not enough. The click opens customer service only when the
                // info is non-null and passes isValidInfo; otherwise it does nothing.
                if ((value != null) && value.isValidInfo()) {
                    KeFuNavigator.openKeFu(context, value);
                }
            }
        });
    }

    public KeFuInfoViewModel getKeFuViewModel() {
        // The lazily created instance is reused, so the observer and the click listener share one
        // view model and its LiveData.
        if (keFuViewModel == null) {
            keFuViewModel = obtainViewModel(KeFuInfoViewModel.class);
        }

        return keFuViewModel;
    }
}
