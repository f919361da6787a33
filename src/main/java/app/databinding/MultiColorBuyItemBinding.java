/*
 * A base binding for a multi-colour package row, storing final references to its container, colour
 * list and two texts, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the multi-colour package row: its container, colour previews, price offset and free days.
 */
public abstract class MultiColorBuyItemBinding extends AppDataBinding {
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final RecyclerView colorRecycler;
    @NonNull
    public final TextView offsetText;
    @NonNull
    public final TextView freeDayText;

    /**
     * offsetText and freeDayText are both TextViews and bind by position, so swapping them
     * compiles but shows each value in the other's place.
     */
    protected MultiColorBuyItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout itemContainer,
            RecyclerView colorRecycler,
            TextView offsetText,
            TextView freeDayText) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.colorRecycler = colorRecycler;
        this.offsetText = offsetText;
        this.freeDayText = freeDayText;
    }
}
