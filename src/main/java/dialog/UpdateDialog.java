/*
 * Tells the user a new version exists and opens this app's page in the app market on OK. The grade
 * passed to the constructor, or later to setMessage, picks the text and whether the dialog can be
 * cancelled. A forced grade hides the cancel button, blocks back and outside taps, and keeps the
 * dialog open after the market opens.
 */
package dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.soldador.idphoto.main.entity.AppVersionInfo;

import app.databinding.DialogUpgradeTipsBinding;
import app.util2.ToastUtil;

/**
 * 版本更新提示：grade "1" 强制更新（不可取消），"2" 提示更新；确定打开应用市场
 */
public class UpdateDialog extends Dialog {
    private final DialogUpgradeTipsBinding binding;
    private String grade;

    public UpdateDialog(@NonNull Context context, String retCode) {
        super(context);
        binding = DialogUpgradeTipsBinding.inflateLayout(LayoutInflater.from(context));
        setMessage(retCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.okText.setOnClickListener(v -> openMarket());
    }

    /**
     * The message and the buttons follow the grade: a forced upgrade can't be cancelled.
     */
    public void setMessage(String retCode) {
        grade = retCode;
        // A null or unknown grade is treated as a plain, cancellable prompt.
        boolean force = AppVersionInfo.FORCE_UPGRADE.equals(grade);
        binding.tvText.setText(force ? "发现新版本，请更新后继续使用" : "发现新版本，是否更新？");
        binding.cancelText.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
    }

    private void openMarket() {
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // The dialog's context need not be an activity, so the market is started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The failure is only shown as a toast; the dismiss rule below still applies.
            ToastUtil.showToast("未找到应用市场");
        }
        if (!AppVersionInfo.FORCE_UPGRADE.equals(grade)) {
            dismiss();
        }
    }
}
