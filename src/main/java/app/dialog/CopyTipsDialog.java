/*
 * A bottom-anchored dialog with a close button and a tip sentence, where the tip shows only when
 * the payment configuration has its copy switch on and the callback reports a non-empty photo
 * path. The constructor styles the window, and onCreate inflates the binding, wires the close
 * button, then calls showTips. showTips builds the sentence from three string resources and turns
 * the middle part into a link that copies the current photo path to the clipboard. The photo path
 * is read from the callback again at tap time, so the copied value is whatever the callback
 * returns then.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.CopyTipsDialogBinding;
import app.oaid.AppState;
import app.util2.ClipboardUtil;
import app.util2.ToastUtil;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;

/**
 * 描述：复制图片提示
 */
public class CopyTipsDialog extends Dialog {

    /**
     * Assigned only in onCreate, so showTips and bindCopyAction must not run before the dialog is
     * created.
     */
    private CopyTipsDialogBinding binding;

    /**
     * May be null; canCopy returns false in that case, so the link that dereferences it is never
     * built.
     */
    private DownloadPhotoLayout.DownloadPhotoCallback callback;

    public CopyTipsDialog(@NonNull Context context, DownloadPhotoLayout.DownloadPhotoCallback callback) {
        super(context, R.style.BottomDialog);
        this.callback = callback;
        // The window exists already in the constructor, so layout, gravity and background are set
        // before onCreate. Zeroing the decor padding lets the full-width sheet reach the screen
        // edges.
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

    /**
     * Wraps the whole given text in one ClickableSpan whose tap copies the path and shows a
     * confirmation toast.
     */
    private SpannableString createCopyLink(String text) {
        SpannableString result = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String photoPath = callback.getPhotoPath();
                ClipboardUtil.copyToClipboard(getContext(), photoPath);
                ToastUtil.showToast("复制成功，请粘贴到浏览器访问");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text appended after this span, such as part3 in showTips,
        // outside the link.
        result.setSpan(clickableSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void bindCopyAction() {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns false when there is no payment config, no callback, the copy switch is off, or the
     * path is null or empty.
     */
    private boolean canCopy() {
        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        if (paymentConfig == null) {
            return false;
        }
        if (callback == null) {
            return false;
        }
        return paymentConfig.isOpenCopySwitch() && !TextUtils.isEmpty(callback.getPhotoPath());
    }

    public void showTips() {
        // Uses GONE rather than INVISIBLE so the hidden tip takes no space in the sheet.
        binding.tipsText.setVisibility(canCopy() ? View.VISIBLE : View.GONE);
        if (canCopy()) {
            String part1 = getContext().getString(R.string.text_copy_photo_tips_part1);
            String part2 = getContext().getString(R.string.text_copy_photo_tips_part2);
            String part3 = getContext().getString(R.string.text_copy_photo_tips_part3);
            SpannableStringBuilder text = new SpannableStringBuilder(part1);
            SpannableString spannableString = createCopyLink(part2);
            text.append(spannableString);
            text.append(part3);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tipsText.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CopyTipsDialogBinding.inflate(LayoutInflater.from(getContext()));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), layoutParams);
        // Tapping outside the sheet dismisses it.
        setCanceledOnTouchOutside(true);

        bindCopyAction();
        showTips();
    }
}
