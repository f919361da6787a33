/*
 * Keeps final references to six views, each assigned once through the constructor, after the root
 * and field count go to AppDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Holder for the order status page: a loading view, then the result with its icon, text and action.
 */
public abstract class ActivityOrderStatusBinding extends AppDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final LinearLayout resultView;
    @NonNull
    public final LinearLayout saveTipView;
    @NonNull
    public final TextView statusText;

    /**
     * Arguments bind by order; resultView and saveTipView are both LinearLayouts, and actionButton
     * and statusText are both TextViews, so swapping either pair compiles but wires the wrong
     * view.
     */
    protected ActivityOrderStatusBinding(Object bindingComponent, View root, int localFieldCount,
            TextView actionButton,
            FrameLayout loadingView,
            ImageView statusImage,
            LinearLayout resultView,
            LinearLayout saveTipView,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.loadingView = loadingView;
        this.statusImage = statusImage;
        this.resultView = resultView;
        this.saveTipView = saveTipView;
        this.statusText = statusText;
    }
}
