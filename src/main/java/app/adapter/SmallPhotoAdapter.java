/*
 * Shows preview photos as tiles of a caller-chosen size. setItemSize stores the size and refreshes
 * the list. onBindViewHolder hands that size to each holder before delegating the bind. Each
 * tile's bind sets the container size and background colour, then loads the mask image over it.
 */
package app.adapter;

import android.view.ViewGroup;

import app.databinding.SmallPhotoBinding;
import com.bumptech.glide.Glide;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;

import java.util.List;

import app.holder.GlideOptions;
import app.base.BaseViewHolder;
import app.base.PriceAdapterBase;

public class SmallPhotoAdapter extends PriceAdapterBase<PreviewPhotoInfo, SmallPhotoAdapter.SmallPhotoViewHolder> {

    /**
     * Both stay 0 until setItemSize is called, which leaves tiles with zero width and height.
     */
    private int itemWidth;
    private int itemHeight;

    public SmallPhotoAdapter(List<PreviewPhotoInfo> items) {
        super(items);
    }

    @Override
    public SmallPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmallPhotoViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SmallPhotoViewHolder holder, int position) {
        // The size is handed over before delegating, because bind reads the holder's width and
        // height fields.
        holder.setSize(itemWidth, itemHeight);
        super.onBindViewHolder(holder, position);
    }

    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        notifyDataChanged();
    }

    @Override
    public void setEditable(boolean editable) {
        super.setEditable(editable);
    }

    public static class SmallPhotoViewHolder extends BaseViewHolder<SmallPhotoBinding> {

        private int width;
        private int height;

        public SmallPhotoViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_small_photo);
        }

        /**
         * The background colour shows behind the mask image. fitCenter keeps the whole image
         * visible inside the resized container. dontAnimate skips Glide's transition.
         */
        @Override
        public void bind(Object item, int position) {
            PreviewPhotoInfo info = (PreviewPhotoInfo) item;
            ViewGroup.LayoutParams params = getBinding().photoContainer.getLayoutParams();
            params.width = width;
            params.height = height;
            getBinding().photoContainer.setLayoutParams(params);
            getBinding().photoContainer.setBackgroundColor(info.getBgColor());
            Glide.with(getBinding().photoImage.getContext())
                .load(info.getMaskImage())
                .skipMemoryCache(false)
                .apply(GlideOptions.options)
                .fitCenter()
                .dontAnimate()
                .into(getBinding().photoImage);

        }

        public void setSize(int width, int height){
            this.width = width;
            this.height = height;
        }

    }

}
