/*
 * Exposes the progress dialog's bar and message text, and provides static factories that inflate
 * the dialog layout and return its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.free.R;

public abstract class ProgressDialogBinding extends AppDataBinding {

    public final ProgressBar progressBar;
    public final TextView messageText;

    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView messageText
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates, using the default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes. A layout bound to another binding type would fail this cast.
        return (ProgressDialogBinding)ViewDataBinding.inflateInternal
            (inflater, R.layout.dialog_progress_tips, null, false, bindingComponent
            );
    }
}
