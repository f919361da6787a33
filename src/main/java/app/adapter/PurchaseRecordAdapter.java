/*
 * Shows purchase records as photo thumbnails. Each row draws the record's colour behind its mask
 * image. Its save button opens PhotoDetailActivity with the bound record as an extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PhotoSaveBinding;
import app.holder.GlideOptions;
import com.bumptech.glide.Glide;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PurchaseRecord;
import com.soldador.idphoto.main.ui.activity.PhotoDetailActivity;

import java.io.Serializable;
import java.util.List;

import app.base.PriceAdapterBase;
import app.base.BaseViewHolder;

public class PurchaseRecordAdapter extends PriceAdapterBase<PurchaseRecord, PurchaseRecordAdapter.PurchaseRecordViewHolder> {

    public PurchaseRecordAdapter(List<PurchaseRecord> items) {
        super(items);
    }

    @Override
    public PurchaseRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseRecordViewHolder(parent);
    }

    public static class PurchaseRecordViewHolder extends BaseViewHolder<PhotoSaveBinding> {

        private PurchaseRecord record;

        /**
         * The click reads the record field at click time. The record is cast to Serializable and
         * stored under "record", so a PurchaseRecord that is not Serializable throws a
         * ClassCastException on click.
         */
        public PurchaseRecordViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_purchase_record);
            getBinding().tvSavePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), PhotoDetailActivity.class);
                    intent.putExtra("record", (Serializable) record);
                    v.getContext().startActivity(intent);
                }
            });
        }

        /**
         * Sets the background colour first so it shows while Glide loads the mask image. fitCenter
         * keeps the whole image inside the view.
         */
        @Override
        public void bind(Object item, int position) {
            record = (PurchaseRecord) item;
            getBinding().flPhotoContainer.setBackgroundColor(record.getColor());
            Glide.with(getBinding().ivPhoto.getContext())
                .load(record.getSegmaskimage1())
                .skipMemoryCache(false)
                .apply(GlideOptions.options)
                .fitCenter()
                .dontAnimate()
                .into(getBinding().ivPhoto);
        }

    }

}
