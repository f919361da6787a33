/*
 * Keeps its own copy of the items, so changes to the caller's list have no effect until setData
 * replaces the copy and refreshes every row. onBindViewHolder hands each holder the item at its
 * position; the subclasses shown call super first and then add selection state.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A typed list adapter: each row's holder binds the item at its position.
 */
public abstract class PriceAdapterBase<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items = new ArrayList<>();
    protected boolean editable;

    public PriceAdapterBase(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position), position);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
