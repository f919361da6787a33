/*
 * Keeps the three views of a title bar layout for a concrete subclass, which finds them and passes
 * them in once through the protected constructor. The fields are final, so a binding keeps the
 * same views for its whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Holder for the common title bar: back icon, root and title text.
 */
public abstract class TitleBarBinding extends AppDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backView,
            RelativeLayout rootLayout,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
