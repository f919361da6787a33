/*
 * Lists background colours, each row painted with its parsed colour by ColorViewHolder, and keeps
 * one selected index that setItems resets to 0. After the base class binds a row, onBindViewHolder
 * shows the select icon only on the row at that index and sends taps to select, which moves the
 * mark and reports the new colour to the listener.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;

import java.util.List;

import app.base.BaseViewHolder;
import app.base.PriceAdapterBase;
import app.databinding.AbstractSelectableItemBinding;
import recycler.OnItemSelectListener;

/**
 * The background colour chips: the chosen one is marked, and a tap chooses another.
 */
public class BgColorAdapter extends PriceAdapterBase<PhotoBgColorInfo, BgColorAdapter.ColorViewHolder> {
    /**
     * May be null; select then only moves the mark.
     */
    private final OnItemSelectListener<PhotoBgColorInfo> listener;
    private int selectedPosition;

    public BgColorAdapter(List<PhotoBgColorInfo> items, OnItemSelectListener<PhotoBgColorInfo> listener) {
        super(items);
        this.listener = listener;
    }

    /**
     * A new colour list starts with its first colour chosen.
     */
    public void setItems(List<PhotoBgColorInfo> items) {
        selectedPosition = 0;
        setData(items);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // INVISIBLE rather than GONE keeps the icon's space, so rows keep their size as the mark
        // moves.
        holder.getBinding().selectIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // The position is read at tap time, so a row that moved after binding still selects
        // itself; a holder no longer bound gives -1, which select ignores.
        holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    private void select(int position) {
        if (position < 0 || position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound, the old to hide its icon and the new to show it; moving from 2 to
        // 5 refreshes only rows 2 and 5.
        notifyItemChanged(old);
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelect(getItem(position), position);
        }
    }

    public static class ColorViewHolder extends BaseViewHolder<AbstractSelectableItemBinding> {

        public ColorViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_photo_bg_color);
        }

        @Override
        public void bind(Object item, int position) {
            getBinding().containerLayout.setBackgroundColor(((PhotoBgColorInfo) item).parseColor());
        }
    }
}
