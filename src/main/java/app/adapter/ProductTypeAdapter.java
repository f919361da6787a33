/*
 * Builds a list with two registered row types. Type 1000 creates a title holder that gets no
 * listener. Type 1002 creates an item holder that is given the OnSpecificationSelectListener
 * passed to the constructor, so only item rows can report a selection.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.callback.OnSpecificationSelectListener;
import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.base.SpecificationItem;
import app.base.ViewHolderFactory;
import app.viewholder.ProductTypeItemViewHolder;
import app.viewholder.ProductTypeTitleViewHolder;

public class ProductTypeAdapter extends BaseListAdapter {

    public ProductTypeAdapter(List<SpecificationItem> items, OnSpecificationSelectListener listener) {
        super(items);
        registerItemType(1000, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> create(ViewGroup viewGroup) {
                return new ProductTypeTitleViewHolder(viewGroup);
            }
        });

        registerItemType(1002, new ViewHolderFactory() {
            @Override
            public BaseViewHolder<? extends ViewDataBinding> create(ViewGroup viewGroup) {
                return new ProductTypeItemViewHolder(viewGroup, listener);
            }
        });
    }

}
