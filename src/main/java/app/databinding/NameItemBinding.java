/*
 * Abstract binding for a container and a name text. It forwards the component, root and field
 * count to AppDataBinding, then stores both views in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NameItemBinding extends AppDataBinding {
    @NonNull
    public final RelativeLayout nameContainer;
    @NonNull
    public final TextView nameText;

    protected NameItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout nameContainer, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameContainer = nameContainer;
        this.nameText = nameText;
    }
}
