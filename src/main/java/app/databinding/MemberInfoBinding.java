/*
 * Abstract binding that holds a member container, three text views and a title view. Its
 * constructor forwards the component, root and field count to AppDataBinding, then stores each
 * view in a final public field. The Impl subclass decides which mapped slot fills each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class MemberInfoBinding extends AppDataBinding {
    @NonNull
    public final RelativeLayout memberContainer;
    @NonNull
    public final TextView deadlineText;
    @NonNull
    public final TextView memberInfoText;
    @NonNull
    public final TextView memberServerText;
    @NonNull
    public final TitleView titleView;

    protected MemberInfoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout memberContainer, TextView deadlineText, TextView memberInfoText, TextView memberServerText, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.memberContainer = memberContainer;
        this.deadlineText = deadlineText;
        this.memberInfoText = memberInfoText;
        this.memberServerText = memberServerText;
        this.titleView = titleView;
    }
}
