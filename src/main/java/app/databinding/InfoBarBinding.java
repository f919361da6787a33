/*
 * Exposes a row layout and its primary and secondary text views as final fields. A subclass
 * supplies the views already located, along with a local field count that passes straight to the
 * base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBarBinding extends AppDataBinding {

    public final LinearLayout rootLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected InfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView primaryText
        , TextView secondaryText
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
