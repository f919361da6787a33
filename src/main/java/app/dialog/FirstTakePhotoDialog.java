/*
 * A centered reminder dialog for the first photo shot that closes only through its button or the
 * back key, not through an outside tap. On any dismissal it stores "1" under the key
 * "key_first_take_photo" through PrefsUtil and then forwards the event to the caller's listener,
 * if one was given.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.FirstTakePhotoTipsBinding;
import app.util2.PrefsUtil;
import app.util2.ScreenUtils;

import com.soldador.idphoto.free.R;

/**
 * 描述：第一次拍照的时候做为提醒
 */
public class FirstTakePhotoDialog extends Dialog {
    private DialogInterface.OnDismissListener dismissListener;

    public FirstTakePhotoDialog(@NonNull Context context, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawableResource(R.drawable.shape_bg_protocol_dialog);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirstTakePhotoTipsBinding binding = FirstTakePhotoTipsBinding.inflateLayout(LayoutInflater.from(getContext()));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Width is the screen width minus 16dp on each side. For example, a 1080px screen at
        // density 3 gives 1080 - 96 = 984px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 16 * 2);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), layoutParams);

        binding.tvIknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false); // 点击外部不可取消
        // Replaces any dismiss listener set earlier. It runs for every dismissal, including a
        // back-key cancel, and writes the flag before the caller's listener runs, so that listener
        // already sees it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                PrefsUtil.putPref("key_first_take_photo", "1", String.class);
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });

    }
}
