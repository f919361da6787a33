/*
 * Exposes a group's title text and its recycler list as final fields. A subclass supplies both
 * already located, along with a local field count passed to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpecGroupBinding extends AppDataBinding {

    public final RecyclerView recyclerList;
    public final TextView titleText;

    protected SpecGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList
        , TextView titleText
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
