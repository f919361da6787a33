/*
 * Lists SpecificationConfig items with a single holder type. viewType is ignored, and every row is
 * a SpecificationViewHolder given the listener passed to the constructor.
 */
package app.adapter;

import android.view.ViewGroup;

import com.soldador.idphoto.main.entity.SpecificationConfig;

import java.util.List;

import app.callback.OnSpecificationSelectListener;
import app.base.PriceAdapterBase;
import app.viewholder.SpecificationViewHolder;

public class SpecificationAdapter extends PriceAdapterBase<SpecificationConfig, SpecificationViewHolder> {

    private OnSpecificationSelectListener listener;

    public SpecificationAdapter(List<SpecificationConfig> items, OnSpecificationSelectListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public SpecificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecificationViewHolder(parent,listener);
    }

}
