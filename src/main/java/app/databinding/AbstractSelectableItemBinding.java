/*
 * Keeps final references to an item's container layout and its select icon, stored after the
 * superclass receives the binding component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSelectableItemBinding extends AppDataBinding {

    /**
     * In SelectableItemBinding this is the root view of the layout itself, not a child.
     */
    public final FrameLayout containerLayout;
    public final ImageView selectIcon;

    protected AbstractSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout, ImageView selectIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.selectIcon = selectIcon;
    }
}
