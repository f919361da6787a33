/*
 * Shows the purchase options as a list of MultiPayMode rows. Types 1 and 2 are drawn by the
 * single-purchase holder and type 3 by the multi-colour holder. Each holder keeps the mode it last
 * bound, and its click handler passes that mode back to selectMode. selectMode sets the selected
 * flag on every mode, refreshes the list so each row redraws its highlight, and then tells the
 * listener. So the row highlight and the listener callback always come from the same state.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiColorBuyItemBinding;
import app.databinding.PhotoPriceBinding;
import app.util2.EmptyCheckUtil;
import common.DensityUtil;
import com.bumptech.glide.Glide;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.base.SpecificationItem;
import app.base.ViewHolderFactory;
import recycler.OnItemSelectListener;
import recycler.SpaceItemDecoration;

/**
 * 价格方式列表：单次购买、多底色购买
 */
public class MultiPriceAdapter extends BaseListAdapter {

    /**
     * Told after each successful selection; may be null, in which case only the list highlight
     * changes.
     */
    private OnItemSelectListener<MultiPayMode> selectListener;

    public MultiPriceAdapter(List<SpecificationItem> items, OnItemSelectListener<MultiPayMode> selectListener) {
        super(items);
        this.selectListener = selectListener;
        // Types 1 and 2 both build a SingleBuyViewHolder, so rows of either type look and behave
        // the same.
        registerItemType(1, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> create(ViewGroup viewGroup) {
                return new SingleBuyViewHolder(viewGroup, MultiPriceAdapter.this);
            }
        });
        registerItemType(2, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> create(ViewGroup viewGroup) {
                return new SingleBuyViewHolder(viewGroup, MultiPriceAdapter.this);
            }
        });
        registerItemType(3, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> create(ViewGroup viewGroup) {
                return new MultiColorBuyViewHolder(viewGroup, MultiPriceAdapter.this);
            }
        });
    }

    /**
     * Returns without effect when the list is empty or the item is null. Every item's data is cast
     * to MultiPayMode, so any other data type throws here. Modes are matched by getPosition()
     * rather than by identity. Clicking a mode whose position is 2 selects every mode with
     * position 2 and clears the flag on all others. The listener always receives 0 as the index,
     * not the row index.
     */
    public void selectMode(MultiPayMode item) {
        List<SpecificationItem> specificationItems = getItems();
        if (EmptyCheckUtil.isCollectionEmpty(specificationItems) || item == null){
            return;
        }

        for (SpecificationItem specificationItem : specificationItems) {
            MultiPayMode mode = (MultiPayMode) specificationItem.getData();
            mode.setSelected(mode.getPosition() == item.getPosition());
        }

        // Redraws so each holder rebinds and shows its updated selected state.
        notifyDataChanged();

        if (selectListener != null){
            selectListener.onItemSelect(item, 0);
        }

    }

    /**
     * 一次付费
     */
    public static class SingleBuyViewHolder extends BaseViewHolder<PhotoPriceBinding> {

        private MultiPayMode mode;

        public SingleBuyViewHolder(ViewGroup parent, MultiPriceAdapter adapter) {
            super(parent, R.layout.item_multi_price_single_buy);
            // Reads the mode field at click time. Before the first bind it is null, and selectMode
            // then returns early.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null){
                        adapter.selectMode(mode);
                    }
                }
            });
        }

        /**
         * Highlights the row when selected, fills the photo background from the mode's colour
         * info, loads the mask image and builds the price line.
         */
        @Override
        public void bind(Object item, int position) {
            mode = (MultiPayMode) item;
            getBinding().infoLayout.setSelected(mode.isSelected());

            // A colour int of 0 is fully transparent, so a mode without colour info shows no
            // background.
            int bgColor = 0;
            if (mode.getBgColorInfo() != null){
                bgColor = mode.getBgColorInfo().parseColor();
            }
            getBinding().photoContainer.setBackgroundColor(bgColor);

            loadMaskImage(getBinding().photoImage, mode.getMaskImageUrl());

            // The remark is used when it is non-empty. Otherwise card type "1" gives "普通会员" and
            // anything else gives "单次". With an empty remark and card type "1", the label is
            // "普通会员". With no price info at all, the label is "单次".
            String name = null;
            MulPriceConfigInfo priceInfo = mode.getPriceInfo();
            if (priceInfo != null){
                name = priceInfo.getRemark();
                if (TextUtils.isEmpty(name)){
                    name = "1".equals(priceInfo.getCardtype()) ? "普通会员" : "单次";
                }
            }else {
                name = "单次";
            }

            // The arguments go in resource order: first the price in yuan, then the label. With no
            // price info the price is left empty.
            String priceText = String.format(getBinding().photoImage.getContext().getResources().getString(R.string.multi_price_single_buy_text),
                    priceInfo != null ? priceInfo.getPriceYuan() : "", name);
            getBinding().priceInfo.setText(priceText);
        }

        /**
         * Uses dontAnimate so the image appears without Glide's transition when a row is rebound.
         */
        public void loadMaskImage(ImageView imageView, String url) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .dontAnimate()
                    .into(imageView);
        }

    }

    /**
     * 多底色购买
     */
    public static class MultiColorBuyViewHolder extends BaseViewHolder<MultiColorBuyItemBinding> {

        /**
         * The mode from the last bind; the shared click listener reads it when a click happens.
         */
        private MultiPayMode mode;

        /**
         * Created once per holder and reused across binds; each bind replaces its photo list.
         */
        private final PhotoPreviewAdapter photoAdapter;

        public MultiColorBuyViewHolder(ViewGroup parent, MultiPriceAdapter adapter) {
            super(parent, R.layout.item_multi_price_multi_color_buy);
            // One listener serves the row, the nested RecyclerView and the photo adapter, so a tap
            // on any of them selects this holder's mode.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null){
                        adapter.selectMode(mode);
                    }
                }
            };
            itemView.setOnClickListener(listener);
            getBinding().colorRecycler.setOnClickListener(listener);
            setupRecycler(getBinding().colorRecycler);

            photoAdapter = new PhotoPreviewAdapter(null, listener);
            getBinding().colorRecycler.setAdapter(photoAdapter);
        }

        /**
         * Unlike the single-purchase holder, this bind calls getRemark() without a null check, so
         * the mode must carry price info.
         */
        @Override
        public void bind(Object item, int position) {
            mode = (MultiPayMode) item;
            getBinding().itemContainer.setSelected(mode.isSelected());
            MulPriceConfigInfo priceInfo = mode.getPriceInfo();

            String remark = priceInfo.getRemark();
            if (TextUtils.isEmpty(remark)){
                remark = "送全部底色，更划算";
            }
            // Fills the offset string with the price offset first and then the remark, in that
            // order.
            String offset = String.format(itemView.getResources().getString(R.string.multi_price_multi_color_buy_offset),
                    mode.getPriceOffset(), remark);

            getBinding().offsetText.setText(offset);

            // A non-empty remark1 is shown as-is. Otherwise the free-day tip is formatted with the
            // config's days, or with "0" when there is no config. A config with an empty remark1
            // and days "7" gives the tip filled with "7".
            PaymentConfig paymentConfig = mode.getPaymentConfig();
            String day = "0";
            if (paymentConfig != null && !TextUtils.isEmpty(paymentConfig.getRemark1())){
                getBinding().freeDayText.setText(paymentConfig.getRemark1());
            }else {
                if (mode.getPaymentConfig() != null){
                    day = mode.getPaymentConfig().getDays();
                }
                setTextWithRes(getBinding().freeDayText, R.string.text_vip_free_day_tips, day);
            }

            photoAdapter.setPhotoList(mode.getListPhotoInfo());
        }

        /**
         * Lays the colour photos out in one horizontal row, with an 8 dp value converted to pixels
         * and passed to SpaceItemDecoration.
         */
        private void setupRecycler(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            int offset = DensityUtil.dp2px(8);
            recyclerView.addItemDecoration(new SpaceItemDecoration(offset));
        }

        private void setTextWithRes(TextView textView, int id, String value) {
            String text = String.format(itemView.getResources().getString(id), value);
            textView.setText(text);
        }

    }

}
