/*
 * Shows one photo per background colour: each row paints its container with the item's colour and
 * uses Glide with the shared GlideOptions to load the item's mask image on top. setPhotoList
 * replaces the whole list. Every row shares one click listener, so the listener gets the tapped
 * view, not a position or item.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.SmallPhotoBinding;
import com.bumptech.glide.Glide;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;

import java.util.List;

import app.base.BaseViewHolder;
import app.base.PriceAdapterBase;
import app.holder.GlideOptions;

/**
 * The photo on each background colour of a package; a tap on any of them goes to the listener.
 */
public class PhotoPreviewAdapter extends PriceAdapterBase<PreviewPhotoInfo, PhotoPreviewAdapter.PhotoViewHolder> {
    private final View.OnClickListener clickListener;

    public PhotoPreviewAdapter(List<PreviewPhotoInfo> items, View.OnClickListener clickListener) {
        super(items);
        this.clickListener = clickListener;
    }

    public void setPhotoList(List<PreviewPhotoInfo> photos) {
        setData(photos);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder holder = new PhotoViewHolder(parent);
        // Set once at creation rather than on each bind, since the listener is the same for every
        // row.
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    public static class PhotoViewHolder extends BaseViewHolder<SmallPhotoBinding> {

        public PhotoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_multi_bg_color_photo);
        }

        @Override
        public void bind(Object item, int position) {
            PreviewPhotoInfo info = (PreviewPhotoInfo) item;
            getBinding().photoContainer.setBackgroundColor(info.getBgColor());
            // Loading into the same image view lets Glide cancel a recycled row's earlier request
            // before this one.
            Glide.with(getBinding().photoImage.getContext())
                    .load(info.getMaskImage())
                    .apply(GlideOptions.options)
                    .dontAnimate()
                    .into(getBinding().photoImage);
        }
    }
}
