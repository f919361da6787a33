/*
 * A base binding for the purchase records page; it stores the three views a subclass passes in,
 * after handing the root and field count to AppDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * Holder for the single purchase records page: a title, the record list and an empty view.
 */
public abstract class ActivitySinglePurchaseRecordsBinding extends AppDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TitleView titleView;

    /**
     * Only a subclass can call this; the superclass constructor runs before these fields are set.
     */
    protected ActivitySinglePurchaseRecordsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout emptyView,
            RecyclerView recordList,
            TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recordList = recordList;
        this.titleView = titleView;
    }
}
