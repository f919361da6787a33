/*
 * Row for one size inside a group. bind stores the size and fills the two texts, and the click
 * listener, set once in the constructor, reports whichever size the holder last bound.
 */
package app.viewholder;

import android.view.ViewGroup;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.SpecificationConfig;

import app.base.BaseViewHolder;
import app.callback.OnSpecificationSelectListener;
import app.databinding.InfoBarBinding;

/**
 * One size of a group: its name and its mm and px sizes; a tap chooses it.
 */
public class SpecificationViewHolder extends BaseViewHolder<InfoBarBinding> {
    private SpecificationConfig config;

    public SpecificationViewHolder(ViewGroup parent, OnSpecificationSelectListener listener) {
        super(parent, R.layout.item_specification_sub_item);
        itemView.setOnClickListener(v -> {
            // Before the first bind, config is null and the tap is dropped; a null listener also
            // drops it.
            if (listener != null && config != null) {
                listener.onSpecificationSelected(config);
            }
        });
    }

    @Override
    public void bind(Object item, int position) {
        config = (SpecificationConfig) item;
        getBinding().secondaryText.setText(config.getName());
        // For example, mm 35x45 and px 413x531 would show as 35x45mm | 413x531px.
        getBinding().primaryText.setText(config.getMm() + "mm | " + config.getPx() + "px");
    }
}
