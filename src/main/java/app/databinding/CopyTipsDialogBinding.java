package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.soldador.idphoto.free.R;

/**
 * Holder for the copy-link tips dialog: a close icon and the tips text with its link.
 */
public abstract class CopyTipsDialogBinding extends AppDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView tipsText;

    protected CopyTipsDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeButton,
            TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.tipsText = tipsText;
    }

    /**
     * Inflates the layout detached from any parent, with the default component.
     */
    @NonNull
    public static CopyTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (CopyTipsDialogBinding) inflateInternal(inflater, R.layout.dialog_photo_common_questions, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
