/*
 * Shows photo paths as tiles whose size the caller sets through setItemSize. The adapter hands
 * that size to each holder before delegating the bind, and bind applies it to the photo container.
 * A tap reports the bound path and its position to the listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.SelectPhotoItemBinding;
import com.bumptech.glide.Glide;
import com.soldador.idphoto.free.R;

import java.util.List;

import app.base.BaseViewHolder;
import app.base.PriceAdapterBase;
import recycler.OnItemSelectListener;

public class SelectPhotoAdapter extends PriceAdapterBase<String, SelectPhotoAdapter.SelectPhotoViewHolder> {

    /**
     * Both stay 0 until setItemSize is called, so tiles bound before that get a zero-sized
     * container.
     */
    private int itemWidth;
    private int itemHeight;
    private OnItemSelectListener<String> listener;

    public SelectPhotoAdapter(List<String> items, OnItemSelectListener<String> listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public SelectPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPhotoViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(SelectPhotoViewHolder holder, int position) {
        // The size is handed over before delegating, because the holder's bind reads its width and
        // height fields.
        holder.setSize(itemWidth, itemHeight);
        super.onBindViewHolder(holder, position);
    }

    /**
     * Refreshes the list so rows already on screen rebind with the new size.
     */
    public void setItemSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        notifyDataChanged();
    }

    public static class SelectPhotoViewHolder extends BaseViewHolder<SelectPhotoItemBinding> {

        private int width;
        private int height;
        private String path;
        /**
         * The position from the last bind; it is passed to the listener together with the path.
         */
        private int position;

        public SelectPhotoViewHolder(ViewGroup parent, OnItemSelectListener<String> listener) {
            super(parent, R.layout.item_select_photo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onItemSelect(path, position);
                    }
                }
            });
        }

        /**
         * Resizes the container to the stored size and then loads the path. centerCrop fills the
         * tile and crops any overflow.
         */
        @Override
        public void bind(Object item, int position) {
            path = (String) item;
            this.position = position;

            ViewGroup.LayoutParams params = getBinding().photoContainer.getLayoutParams();
            params.width = width;
            params.height = height;
            getBinding().photoContainer.setLayoutParams(params);

            Glide.with(getBinding().photoImage.getContext())
                    .load(path)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .into(getBinding().photoImage);
        }

        public void setSize(int width, int height){
            this.width = width;
            this.height = height;
        }

    }

}
