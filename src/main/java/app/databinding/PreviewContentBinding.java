/*
 * Exposes the preview content layout's views (a container, an image, a title, a list and a layout)
 * and offers static factories that inflate that layout and return its binding. inflate uses the
 * default binding component and delegates to inflateWithComponent, which asks the data binding
 * library to inflate the layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

public abstract class PreviewContentBinding extends AppDataBinding {

    public final FrameLayout containerLayout;
    public final ImageView contentImage;
    public final LinearLayout contentLayout;
    public final RecyclerView contentList;
    public final TextView contentTitle;

    protected PreviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , ImageView contentImage
        , LinearLayout contentLayout
        , RecyclerView contentList
        , TextView contentTitle
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentImage = contentImage;
        this.contentLayout = contentLayout;
        this.contentList = contentList;
        this.contentTitle = contentTitle;
    }
    @NonNull
    public static PreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes whatever component DataBindingUtil currently holds as its default.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PreviewContentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attach is false, so the caller must add the returned root to a
        // container, and the root's layout attributes only take effect once it has a parent. The
        // cast fails if the layout's binding is not a PreviewContentBinding.
        return (PreviewContentBinding)ViewDataBinding.inflateInternal
            (inflater, R.layout.preview_photo_layout_content, null, false, bindingComponent
            );
    }
}
