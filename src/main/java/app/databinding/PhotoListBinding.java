/*
 * Exposes a list screen's views as final fields, filled once by a subclass: a back button area
 * with its icon, a title, a recycler list and the enclosing layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoListBinding extends AppDataBinding {

    public final FrameLayout backContainer;
    public final ImageView backIcon;
    public final RecyclerView recyclerList;
    public final TextView titleText;
    public final LinearLayout listLayout;

    /**
     * The arguments come in a different order from the field declarations. Each is assigned by
     * name, so the order only has to match the subclass call.
     */
    protected PhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backContainer
        , ImageView backIcon
        , LinearLayout listLayout
        , RecyclerView recyclerList
        , TextView titleText
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.backIcon = backIcon;
        this.listLayout = listLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
