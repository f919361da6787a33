/*
 * A base binding for the Mine page that keeps one final reference to each of its twelve views and
 * passes the root and field count to AppDataBinding. The class is abstract, so a subclass finds
 * the views in the layout and supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * Holder for the Mine page: user, member info, records, customer service, links and logout.
 */
public abstract class ActivityMineBinding extends AppDataBinding {
    /**
     * The fields are final, so the set of views is fixed for the binding's life; the subclass must
     * keep the non-null promise.
     */
    @NonNull
    public final FrameLayout keFuDivider;
    @NonNull
    public final FrameLayout memberInfoLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout accountCancelButton;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout keFuLayout;
    @NonNull
    public final RelativeLayout purchaseRecordsLayout;
    @NonNull
    public final RelativeLayout privacyLayout;
    @NonNull
    public final RelativeLayout serviceLayout;
    @NonNull
    public final TextView logoutButton;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final TitleView titleView;

    /**
     * Views are matched by position, so a subclass must pass them in this order; the two
     * FrameLayouts and six RelativeLayouts share types, so a swap compiles but wires the wrong
     * view.
     */
    protected ActivityMineBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout keFuDivider,
            FrameLayout memberInfoLayout,
            ImageView avatarImage,
            RelativeLayout accountCancelButton,
            RelativeLayout aboutLayout,
            RelativeLayout keFuLayout,
            RelativeLayout purchaseRecordsLayout,
            RelativeLayout privacyLayout,
            RelativeLayout serviceLayout,
            TextView logoutButton,
            TextView userIdText,
            TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.keFuDivider = keFuDivider;
        this.memberInfoLayout = memberInfoLayout;
        this.avatarImage = avatarImage;
        this.accountCancelButton = accountCancelButton;
        this.aboutLayout = aboutLayout;
        this.keFuLayout = keFuLayout;
        this.purchaseRecordsLayout = purchaseRecordsLayout;
        this.privacyLayout = privacyLayout;
        this.serviceLayout = serviceLayout;
        this.logoutButton = logoutButton;
        this.userIdText = userIdText;
        this.titleView = titleView;
    }
}
