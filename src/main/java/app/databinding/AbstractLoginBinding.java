/*
 * Keeps final references to the login screen's views: its login control, agreement check box,
 * protocol container, protocol tips text and title view. The protected constructor forwards the
 * binding component, root and field count to the superclass and then stores each view it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class AbstractLoginBinding extends AppDataBinding {

    /**
     * Typed as a TextView rather than a Button, so any text view can fill this slot.
     */
    public final TextView loginButton;
    public final CheckBox agreeProtocolCheckBox;
    public final LinearLayout protocolContainer;
    public final TextView protocolTipsText;
    public final TitleView titleView;

    /**
     * The two TextView parameters are told apart only by position: the login control comes first
     * and the protocol tips text fourth.
     */
    protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loginButton, CheckBox agreeProtocolCheckBox, LinearLayout protocolContainer, TextView protocolTipsText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.agreeProtocolCheckBox = agreeProtocolCheckBox;
        this.protocolContainer = protocolContainer;
        this.protocolTipsText = protocolTipsText;
        this.titleView = titleView;
    }
}
