/*
 * Shows a large preview of the generated photo over its background colour, with a four-column grid
 * of small previews below. The constructor inflates the content, builds the adapter and then
 * attaches it to the RecyclerView. That order is needed because initRecyclerView hands
 * previewAdapter to the list. The host then sizes the container with setPreviewSize, fills the
 * grid with setPreviewList and draws the large image with loadPhoto.
 */
package com.soldador.idphoto.main.ui.views;

import common.DensityUtil;
import common.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.SmallPhotoAdapter;
import app.databinding.PreviewContentBinding;
import app.util2.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;

import java.util.List;

import recycler.GridSpacingDecoration;

/**
 * 生成证件照的底板照片预览布局
 */
public class PreViewPhotoLayout extends FrameLayout {
    private static final String TAG = PreViewPhotoLayout.class.getSimpleName();

    private PreviewContentBinding binding;


    private SmallPhotoAdapter previewAdapter;

    public PreViewPhotoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PreviewContentBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());

        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        // Item width scales with screen width at 29/360, and height keeps a 29:40.5 ratio; on a
        // 1080 px screen that is 87 × 121 px after truncation.
        int listItemSize = (int) (ScreenUtils.getScreenWidth() * 29f / 360);
        int listItemHeight = (int) (listItemSize * 40.5f / 29);
        // Starts with no data until setPreviewList supplies the list.
        previewAdapter = new SmallPhotoAdapter(null);
        previewAdapter.setItemSize(listItemSize, listItemHeight);
        previewAdapter.setEditable(true);
    }

    public void setPreviewSize(int[] previewSize) {
        ViewGroup.LayoutParams lp = getBinding().containerLayout.getLayoutParams();
        // previewSize holds width then height in pixels and needs at least two entries.
        lp.width = previewSize[0];
        lp.height = previewSize[1];
        getBinding().containerLayout.setLayoutParams(lp);
    }

    public void setTitle(String text) {
        getBinding().contentTitle.setText(text);
    }

    public void initRecyclerView() {
        int space = DensityUtil.dp2px(3f);
        // Four columns with 3 dp gaps, matching the span count of the layout manager below.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(4, space);
        getBinding().contentList.addItemDecoration(itemDecoration);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        getBinding().contentList.setLayoutManager(layoutManager);
        getBinding().contentList.setAdapter(previewAdapter);

        // Disables change animations so that updating an item redraws it in place without a
        // cross-fade.
        SimpleItemAnimator animator = (DefaultItemAnimator) getBinding().contentList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
    }

    public void loadPhoto(PreviewPhotoInfo info, boolean loadBigPhoto, final PhotoLoadListener listener) {
        Context context = getContext();
        // The background colour is set before the image loads, so it shows while the mask image is
        // fetched.
        getBinding().containerLayout.setBackgroundColor(info.getBgColor());
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(info.getMaskImage()).dontAnimate();

        RequestBuilder<Drawable> request;
        // Only big-photo loads get a listener; it calls onLoaded on success, while a failed load
        // calls nothing.
        if (loadBigPhoto) {
            request = builder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Logger.verbose(TAG, "updateBigPhotoUI()-> onResourceReady()，加载大图成功。");
                    if (listener != null) {
                        listener.onLoaded();
                    }
                    // Returning false lets Glide still put the drawable into the image view
                    // itself.
                    return false;
                }
            });
        } else {
            request = builder;
        }

        request.into(getBinding().contentImage);
    }

    public void setPreviewList(List<PreviewPhotoInfo> previewImages) {
        previewAdapter.setData(previewImages);
    }

    public PreviewContentBinding getBinding() {
        return binding;
    }

    public void setPreviewPhotoUiVisibility(boolean visibility) {
        // Title and content always change visibility together.
        int visibilityValue = VISIBLE;
        if (!visibility) {
            visibilityValue = GONE;
        }

        getBinding().contentLayout.setVisibility(visibilityValue);
        getBinding().contentTitle.setVisibility(visibilityValue);
    }

    public interface PhotoLoadListener {
        void onLoaded();
    }
}
