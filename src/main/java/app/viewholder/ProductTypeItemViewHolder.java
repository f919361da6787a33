/*
 * Shows one specification group as a title over a nested vertical list of its sizes. The select
 * listener is passed down to every size row, so a tap anywhere in the nested list reaches the same
 * listener.
 */
package app.viewholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import app.adapter.SpecificationAdapter;
import app.base.BaseViewHolder;
import app.callback.OnSpecificationSelectListener;
import app.databinding.SpecGroupBinding;

/**
 * One specification group: its name and the list of its sizes.
 */
public class ProductTypeItemViewHolder extends BaseViewHolder<SpecGroupBinding> {
    private final OnSpecificationSelectListener listener;

    public ProductTypeItemViewHolder(ViewGroup parent, OnSpecificationSelectListener listener) {
        super(parent, R.layout.item_specification_item);
        this.listener = listener;
        // The layout manager is set once here because a holder is reused across groups, and only
        // the adapter changes on each bind.
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void bind(Object item, int position) {
        SpecificationConfigGroup group = (SpecificationConfigGroup) item;
        getBinding().titleText.setText(group.getName());
        // A fresh adapter on each bind replaces the previous group's rows; item must be a
        // SpecificationConfigGroup, or the cast above throws.
        getBinding().recyclerList.setAdapter(new SpecificationAdapter(group.getList(), listener));
    }
}
