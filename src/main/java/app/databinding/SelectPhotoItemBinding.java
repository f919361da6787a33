package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;

/**
 * Holder for a gallery grid cell: the root container, sized by the adapter, and the photo.
 */
public abstract class SelectPhotoItemBinding extends AppDataBinding {
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final ImageView photoImage;

    protected SelectPhotoItemBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout photoContainer,
            ImageView photoImage) {
        super(bindingComponent, root, localFieldCount);
        this.photoContainer = photoContainer;
        this.photoImage = photoImage;
    }
}
