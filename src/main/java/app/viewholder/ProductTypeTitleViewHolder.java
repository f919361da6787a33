/*
 * Fixed title row of the specification list that opens the custom-size screen when tapped; it
 * shows the same text whatever item it is bound to.
 */
package app.viewholder;

import android.content.Intent;
import android.view.ViewGroup;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.ui.activity.CustomSpecificationActivity;

import app.base.BaseViewHolder;
import app.databinding.NameItemBinding;

/**
 * The specification list's title row: the entry to a custom size.
 */
public class ProductTypeTitleViewHolder extends BaseViewHolder<NameItemBinding> {

    public ProductTypeTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_custom_specification);
        getBinding().nameText.setText(R.string.custom_photo_specification);
        itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CustomSpecificationActivity.class)));
    }

    /**
     * Nothing here depends on the item, so all setup is done once in the constructor.
     */
    @Override
    public void bind(Object item, int position) {
    }
}
