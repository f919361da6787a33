/*
 * A logout confirmation dialog built on BaseBindingDialog with the dialog_logout_account layout.
 * Cancel only dismisses it, while OK dismisses it and then forwards the click to the listener
 * passed in.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.base.BaseBindingDialog;
import app.databinding.AbstractDialogButtonsBinding;

import com.soldador.idphoto.free.R;

public class LogoutConfirmDialog extends BaseBindingDialog<AbstractDialogButtonsBinding> {

    /**
     * Called without a null check, so callers must pass a non-null listener.
     */
    private final View.OnClickListener clickListener;

    public LogoutConfirmDialog(Activity activity, View.OnClickListener clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    private void bindClicks() {
        getBinding().cancelButton.setOnClickListener(this::onCancelClick);
        getBinding().okButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Dismisses first so the dialog is closed whatever the listener does. The listener receives
     * the OK button view.
     */
    private void onConfirmClick(View v) {
        dismiss();
        clickListener.onClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindClicks();
    }
}
