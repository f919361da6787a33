/*
 * The holder of PhotoPreviewAdapter uses this binding: it paints photoContainer with a background
 * colour and loads the image into photoImage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;

/**
 * Holder for a small photo: the root FrameLayout and its image.
 */
public abstract class SmallPhotoBinding extends AppDataBinding {
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final ImageView photoImage;

    protected SmallPhotoBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout photoContainer,
            ImageView photoImage) {
        super(bindingComponent, root, localFieldCount);
        this.photoContainer = photoContainer;
        this.photoImage = photoImage;
    }
}
