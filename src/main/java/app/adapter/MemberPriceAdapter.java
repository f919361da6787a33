/*
 * Lists membership packages and tracks one selected index, which setList resets to 0 so a new list
 * starts with its first package chosen. The base class binds each row through PriceViewHolder.
 * onBindViewHolder then marks the row at the selected index and makes a tap move the selection,
 * rebinding the old and new rows. Callers read the choice with getSelectedItem.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;

import java.util.List;

import app.base.BaseViewHolder;
import app.base.PriceAdapterBase;
import app.databinding.VipMoneyBinding;
import app.util2.FormatUtil;

/**
 * The membership packages: name, price and struck-through original price; one is chosen, the
 * first by default.
 */
public class MemberPriceAdapter extends PriceAdapterBase<MulPriceConfigInfo, MemberPriceAdapter.PriceViewHolder> {
    private int selectedPosition;

    public MemberPriceAdapter(List<MulPriceConfigInfo> list) {
        super(list);
    }

    public void setList(List<MulPriceConfigInfo> list) {
        selectedPosition = 0;
        setData(list);
    }

    /**
     * Null while the list is empty.
     */
    public MulPriceConfigInfo getSelectedItem() {
        // Otherwise the item at selectedPosition, which setList resets to 0 so a replaced list
        // never leaves it past the end.
        return getItemCount() == 0 ? null : getItem(selectedPosition);
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every row is set true or false here, so a recycled holder never keeps a stale selected
        // state.
        holder.getBinding().infoContainer.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int old = selectedPosition;
            // Read at tap time, so a row that moved since binding selects its current position.
            selectedPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
        });
    }

    public static class PriceViewHolder extends BaseViewHolder<VipMoneyBinding> {

        public PriceViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_member_info);
        }

        @Override
        public void bind(Object item, int position) {
            MulPriceConfigInfo info = (MulPriceConfigInfo) item;
            getBinding().vipNameText.setText(info.getPricename());
            getBinding().moneyUnitText.setText("￥");
            getBinding().currMoneyText.setText(FormatUtil.formatValue(info.getPrice()));
            // A null or empty show price hides both the struck-through original price and the
            // discount flag.
            boolean hasShowPrice = !TextUtils.isEmpty(info.getShowprice());
            getBinding().originMoneyText.setVisibility(hasShowPrice ? View.VISIBLE : View.GONE);
            // The text is set even while hidden, so a recycled row never keeps another package's
            // price.
            getBinding().originMoneyText.setText("￥" + FormatUtil.formatValue(info.getShowprice()));
            // OR-ing the flag keeps the view's other paint flags, and setting it again on a
            // recycled row changes nothing.
            getBinding().originMoneyText.setPaintFlags(getBinding().originMoneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().moneyAvgText.setText(info.getRemark());
            getBinding().discountsFlag.setVisibility(hasShowPrice ? View.VISIBLE : View.GONE);
        }
    }
}
