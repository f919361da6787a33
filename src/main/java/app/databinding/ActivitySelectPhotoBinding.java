/*
 * An abstract binding that holds the three views ActivitySelectPhotoBindingImpl looks up and
 * passes in, in the order emptyDataLayout, photoList, titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.main.ui.views.TitleView;

/**
 * Views of the photo list screen: title, list and empty-data layout, each set once and never null.
 */
public abstract class ActivitySelectPhotoBinding extends AppDataBinding {
    @NonNull
    public final LinearLayout emptyDataLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final TitleView titleView;

    /**
     * The Impl passes a localFieldCount of 0, since the layout observes no fields.
     */
    protected ActivitySelectPhotoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyDataLayout, RecyclerView photoList, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyDataLayout = emptyDataLayout;
        this.photoList = photoList;
        this.titleView = titleView;
    }

}
