/*
 * Pages through local album photos from ListRepository and publishes the growing list through
 * photosLiveData. loadLocalPhotos reads the current page, and loadNextPage advances the page only
 * while hasMore is set and then loads it, so pages are appended in order. A page with fewer than
 * 50 entries clears hasMore, which stops further paging. The loading flag makes a call that
 * arrives while a page is being read return without loading.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import androidx.lifecycle.MutableLiveData;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.repository.ListRepository;

/**
 * 描述 : 从本地相机导入，
 */
public class SelectPhotosViewModel extends BaseViewModel<ListRepository> {
    private final static String tag = SelectPhotosViewModel.class.getSimpleName();
    /**
     * Page index passed to getPhotoList; page 0 replaces the posted list and any later page is
     * appended to it.
     */
    private int page = 0;
    private boolean loading;
    private boolean hasMore;
    private MutableLiveData<List<String>> photosLiveData;

    @Override
    protected ListRepository createHelper() {
        return new ListRepository();
    }

    /**
     * 获取本地图片
     */
    public void loadLocalPhotos() {
        Logger.debug(tag, "getLocalPhotos()");
        setHasMore(true);
        if (isLoading()) {
            Logger.warn(tag, "getLocalPhotos()，正在加载图片...");
            return;
        }
        setLoading(true);
        List<String> photos = getHelper().getPhotoList(page);
        Logger.debug(tag, "getLocalPhotos(), 图片数量：" + photos.size());
        Logger.info(tag, "getLocalPhotos(), 相册图片列表：" + photos);
        int size = photos.size();
        //不足50个，说明没有更多；
        setHasMore(size >= 50);
        // A later page adds to the photos already listed.
        List<String> listed = page > 0 ? getPhotosLiveData().getValue() : null;
        if (listed != null) {
            // Copies before appending so the list observers already hold is not changed; e.g. 50
            // listed plus 12 new posts a 62-entry list.
            listed = new ArrayList<>(listed);
            listed.addAll(photos);
            photos = listed;
        }
        getPhotosLiveData().postValue(photos);
        setLoading(false);
    }

    public int getPage() {
        return page;
    }


    public MutableLiveData<List<String>> getPhotosLiveData() {
        if (photosLiveData == null) {
            photosLiveData = new MutableLiveData<>();
        }
        return photosLiveData;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    //加载下一页图片
    public void loadNextPage() {
        Logger.debug(tag, "loadNextPage()");
        if (!isHasMore()) {
            Logger.warn(tag, "loadNextPage(), 没有更多数据了！");
            return;
        }
        // The page is advanced before loading, so loadLocalPhotos reads the next page rather than
        // the one already shown.
        setPage(getPage() + 1);
        loadLocalPhotos();
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }


    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    public void setPage(int page) {
        this.page = page;
    }

}
