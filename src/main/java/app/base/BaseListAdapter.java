/*
 * Holds a copy of the rows and a map from view type to factory. getItemViewType reads each row's
 * type, onCreateViewHolder asks the factory registered for that type, and onBindViewHolder passes
 * the row's data to the holder. Every type used by the rows must be registered before the list is
 * laid out.
 */
package app.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of several types: each row's type picks the registered holder factory, and the
 * holder binds the row's data.
 */
public class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends ViewDataBinding>> {
    private final List<SpecificationItem> items = new ArrayList<>();
    private final SparseArray<ViewHolderFactory> factories = new SparseArray<>();

    public BaseListAdapter(List<SpecificationItem> items) {
        setItems(items);
    }

    public void registerItemType(int type, ViewHolderFactory factory) {
        // A second registration for the same type replaces the first.
        factories.put(type, factory);
    }

    public List<SpecificationItem> getItems() {
        return items;
    }

    public void setItems(List<SpecificationItem> items) {
        // Passing getItems() back in skips the clear, which would empty the list before copying
        // it; either way the list is refreshed.
        if (items != this.items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public BaseViewHolder<? extends ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type with no registered factory finds null here and throws.
        return factories.get(viewType).create(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? extends ViewDataBinding> holder, int position) {
        holder.bind(items.get(position).getData(), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
