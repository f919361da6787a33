/*
 * Exposes the preview screen's views as final fields, set once by a subclass constructor: a title
 * bar, the photo preview area, the kefuIcon image, a download layout and a permission tips view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class PhotoPreviewBinding extends AppDataBinding {

    public final ImageView kefuIcon;
    public final DownloadPhotoLayout downloadLayout;
    public final PermissionTipsView permissionView;
    public final PreViewPhotoLayout previewLayout;
    public final TitleView titleView;

    /**
     * Takes views the subclass has already located and cast. The local field count goes to the
     * base binding unchanged.
     */
    protected PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView kefuIcon
        , DownloadPhotoLayout downloadLayout
        , PermissionTipsView permissionView
        , PreViewPhotoLayout previewLayout
        , TitleView titleView
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.kefuIcon = kefuIcon;
        this.downloadLayout = downloadLayout;
        this.permissionView = permissionView;
        this.previewLayout = previewLayout;
        this.titleView = titleView;
    }
}
