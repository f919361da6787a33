/*
 * A bottom sheet listing payment plans: each SpecificationItem wraps a MultiPayMode and is shown
 * through MultiPriceAdapter. The payModes list is shared by the adapter, findSelected and
 * setPayModeList. Choosing an item in the adapter refreshes the confirm button label and the
 * remark below it from that plan's price info. On creation, the same refresh runs for an item that
 * is already selected. Confirm passes the currently selected mode, possibly null, to the
 * PayModeCallback and then dismisses the sheet.
 */
package app.dialog;

import common.DensityUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiPriceAdapter;
import app.databinding.DialogMultiPaymentBinding;
import app.oaid.AppState;
import app.util2.EmptyCheckUtil;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.List;

import app.base.SpecificationItem;

import recycler.OnItemSelectListener;
import recycler.SpaceItemDecoration;

/**
 * 描述：多底色套餐选择Dialog
 */
public class MultiPayDialog extends Dialog {

    /**
     * Every item's getData() must be a MultiPayMode, because findSelected casts it without a
     * check.
     */
    private List<SpecificationItem> payModes;

    private PayModeCallback callback;
    private DialogMultiPaymentBinding binding;

    private MultiPriceAdapter adapter;

    public MultiPayDialog(@NonNull Context context, List<SpecificationItem> payModes) {
        super(context, R.style.BottomDialog);
        this.payModes = payModes;

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            View rootView = dialogWindow.getDecorView();
            rootView.setPadding(0, 0, 0, 0);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawableResource(R.drawable.shape_bg_white_top_corner_16dp);
        }
    }

    private void setupList(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // Adds 20dp of spacing between rows through SpaceItemDecoration.
        int spacing = DensityUtil.dp2px(20);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));

        // 创建适配器并设置数据
        adapter = new MultiPriceAdapter(getPayModeList(), new OnItemSelectListener<MultiPayMode>() {
            @Override
            public void onItemSelect(MultiPayMode multiPriceInfo, int i) {
                refreshButtonText(multiPriceInfo.getPriceInfo());
                refreshRemark(multiPriceInfo.getPriceInfo());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the initial labels from a pre-selected plan. If the list is empty or nothing is
     * selected, the layout's default texts stay.
     */
    private void refreshSelection() {
        if (EmptyCheckUtil.isCollectionEmpty(payModes)) {
            return;
        }
        MultiPayMode multiPayMode = findSelected(payModes);
        if (multiPayMode == null) {
            return;
        }

        multiPayMode.getPriceInfo().getPriceYuan();
        refreshButtonText(multiPayMode.getPriceInfo());
        refreshRemark(multiPayMode.getPriceInfo());
    }

    /**
     * Uses btnremark as the plan name when it is non-empty, otherwise picks a name by cardtype
     * "2", "1" or anything else. Example: an empty btnremark, cardtype "1" and price "9.9" format
     * the button template with ("9.9", "单底色会员"), so the template takes the price first and the
     * name second.
     */
    private void refreshButtonText(MulPriceConfigInfo priceInfo) {
        String name = priceInfo.getBtnremark();
        if (TextUtils.isEmpty(name)) {
            if ("2".equals(priceInfo.getCardtype())) {
                name = "多底色会员";
            } else if ("1".equals(priceInfo.getCardtype())) {
                name = "单底色会员";
            } else {
                name = "单次购买";
            }
        }

        String price = priceInfo.getPriceYuan();

        String text = getContext().getString(R.string.multi_price_dialog_ok_btn);
        String newText = String.format(text, price, name);
        binding.confirmButton.setText(newText);
    }

    /**
     * Only cardtype "2" shows a remark, and only once a payment config is loaded. Every other case
     * clears the tips to an empty string. The fallback text uses getDays() in both placeholders.
     */
    private void refreshRemark(MulPriceConfigInfo priceInfo) {
        String msg = "";
        if ("2".equals(priceInfo.getCardtype()) && AppState.getPaymentConfig() != null) {
            PaymentConfig paymentConfig = AppState.getPaymentConfig();
            // remark2 from the config wins, and the formatted days sentence is used only when it
            // is empty.
            msg = paymentConfig.getRemark2();
            if (TextUtils.isEmpty(msg)) {
                msg = String.format("%s天免费重拍：购买当天开始，%s个自然日内", paymentConfig.getDays(), paymentConfig.getDays());
            }
        }
        binding.payTips.setText(msg);
    }

    public DialogMultiPaymentBinding getBinding() {
        return binding;
    }

    public List<SpecificationItem> getPayModeList() {
        return payModes;
    }

    /**
     * Returns the first selected mode in list order, or null when none is selected or the list is
     * empty.
     */
    public MultiPayMode findSelected(List<SpecificationItem> models) {
        for (SpecificationItem o : models) {
            MultiPayMode multiPayMode = (MultiPayMode) o.getData();
            if (multiPayMode.isSelected()) {
                return multiPayMode;
            }
        }
        return null;
    }

    public void setCallback(PayModeCallback callback) {
        this.callback = callback;
    }

    /**
     * Before onCreate only the field changes and the adapter later picks it up. After onCreate the
     * adapter is updated too.
     */
    public void setPayModeList(List<SpecificationItem> payModeList) {
        this.payModes = payModeList;
        if (adapter != null) {
            adapter.setItems(payModeList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogMultiPaymentBinding.inflate(LayoutInflater.from(getContext()));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), layoutParams);
        setCanceledOnTouchOutside(true);

        setupList(binding.paymentList);

        refreshSelection();

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selection at tap time, so the callback sees the latest choice, or
                // null. The sheet is dismissed even when no callback is set.
                MultiPayMode multiPayMode = findSelected(getPayModeList());
                if (callback != null) {
                    callback.onConfirm(multiPayMode);
                }
                dismiss();
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface PayModeCallback {
        void onConfirm(MultiPayMode payMode);
    }

}
