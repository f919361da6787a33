/*
 * Shows local photos as a four-column grid of square cells, asks for the next page when the list
 * is scrolled to its end, and returns the tapped photo's path to the caller. initViews sizes the
 * cells from the screen width and the shared spacing, builds the adapter and grid, then asks the
 * view model for the first photos. initData observes the photos LiveData, hands each list to the
 * adapter and switches the empty layout. A tap sets RESULT_OK with the path and closes the screen.
 */
package com.soldador.idphoto.main.ui.activity;

import common.DensityUtil;
import common.Logger;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectPhotoAdapter;
import app.databinding.ActivitySelectPhotoBinding;
import app.util2.ScreenUtils;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.viewmodel.SelectPhotosViewModel;

import recycler.GridSpacingDecoration;
import recycler.OnItemSelectListener;

public class SelectPhotoActivity extends BaseActivity<SelectPhotosViewModel, ActivitySelectPhotoBinding>
        implements OnItemSelectListener<String> {

    private static final String TAG = SelectPhotoActivity.class.getSimpleName();
    /**
     * Static and assigned in initViews; both calculateItemWidth and the grid decoration read it,
     * so it must be set before either of them runs.
     */
    public static int itemSpacing;
    private SelectPhotoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void initViews() {
        itemSpacing = DensityUtil.dp2px(2f);
        getBinding().titleView.setTitleText("选择图片");
        // Starts with no data; the LiveData observer fills it later, and taps come back to this
        // activity through onItemSelect.
        adapter = new SelectPhotoAdapter(null, this);

        // 设置Item宽高
        int width = calculateItemWidth();
        // Cells are square, so the height simply reuses the computed width.
        int height = width;
        adapter.setItemSize(width, height);

        setupRecyclerView(getBinding().photoList);

        // load data
        getViewModel().loadLocalPhotos();
    }

    @Override
    protected void initData() {
        getViewModel().getPhotosLiveData().observe(this, data -> {
            if (adapter != null) {
                adapter.setData(data);
            }

            // The empty layout shows only when an adapter exists and holds zero items; a null
            // adapter falls to the else branch and hides it.
            if (adapter != null && adapter.getItemCount() == 0) {
                // 没照片
                getBinding().emptyDataLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().emptyDataLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // 添加间隙装饰器
        recyclerView.addItemDecoration(new GridSpacingDecoration(4, itemSpacing));

        // 设置 GridLayoutManager，4 列
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);

        // 设置适配器
        recyclerView.setAdapter(adapter);

        // 监听滚动，检测是否到达底部
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // First visible position plus the visible child count approximates one past the
                // last visible item, e.g. first 36 with 12 children and 48 items gives 48 >= 48,
                // so the next page is requested.
                int lastVisibleItem =
                        layoutManager.getChildCount()
                                + layoutManager.findFirstVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // 如果到达底部，加载下一页
                if (lastVisibleItem >= totalItemCount) {
                    Logger.info(TAG, "onScrolled(), 已经滑动到底部");
                    getViewModel().loadNextPage();
                }
            }
        });
    }

    private int calculateItemWidth() {
        // Four columns have three gaps between them, e.g. spacing 6 px on a 1080 px screen gives
        // (1080 - 18) / 4 = 265 px, with integer division dropping the half pixel.
        int totalSpacing = itemSpacing * (4 - 1);
        return (ScreenUtils.getScreenWidth() - totalSpacing) / 4;
    }

    // ================ OnItemSelectListener<String> 实现 ================
    @Override
    public void onItemSelect(String photoPath, int position) {
        // 「选择图片」成功
        Intent intent = new Intent();
        // The caller reads the chosen path from this extra key in its result handling.
        intent.putExtra("photo_save_path", photoPath);
        setResult(RESULT_OK, intent);
        finish();
    }
}
