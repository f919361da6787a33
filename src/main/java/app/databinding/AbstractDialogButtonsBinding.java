/*
 * Holds final references to a dialog's cancel and OK buttons, stored by the protected constructor
 * after the superclass is given the binding component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogButtonsBinding extends AppDataBinding {

    public final Button cancelButton;
    public final Button okButton;

    /**
     * Cancel comes before OK, so callers must pass them in that order.
     */
    protected AbstractDialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
