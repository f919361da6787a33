/*
 * A centered 120dp square loading dialog with a transparent background and no dimming, which an
 * outside tap cannot close. An optional message replaces the layout's text only when it is
 * non-empty.
 */
package app.dialog;

import common.DensityUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.ProgressDialogBinding;

import com.soldador.idphoto.free.R;

/**
 * 描述：Loading
 */
public class LoadingDialog extends Dialog {

    private String text;

    public LoadingDialog(Context context) {
        // Delegates with null text, so the layout's own message text is kept.
        this(context, null);
        this.text = this.text;
    }

    public LoadingDialog(Context context, String text) {
        super(context);
        this.text = text;
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            int px = DensityUtil.dp2px(120);
            dialogWindow.setLayout(px, px);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawableResource(R.drawable.shape_transparent);
            dialogWindow.setDimAmount(0);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressDialogBinding binding = ProgressDialogBinding.inflate(LayoutInflater.from(getContext()));
        // The content gets the same 120dp size as the window so that the two match.
        int px = DensityUtil.dp2px(120);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = px;
        layoutParams.height = px;
        setContentView(binding.getRoot(), layoutParams);


        // A null or empty text leaves the layout's default message in place.
        if (!TextUtils.isEmpty(text)) {
            binding.messageText.setText(text);
        }
    }
}
