/*
 * Holds direct references to the export preview screen's views so callers reach them without
 * looking each one up. Every field is final and set once in the constructor from views a subclass
 * has already located. The scanning overlay is exposed as its own nested binding, scaningBinding,
 * not as a view, so its views are reached through that binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.PreViewPhotoLayout;
import com.soldador.idphoto.main.ui.views.TitleView;
import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;

public abstract class ExportPreviewBinding extends AppDataBinding {

    public final ExportPhotoLayout exportLayout;
    public final DownloadPhotoLayout downloadLayout;
    public final PermissionTipsView permissionView;
    public final PreViewPhotoLayout previewLayout;
    public final ScanPhotoBinding scaningBinding;
    public final TitleView titleView;

    /**
     * Only subclasses construct this. The local field count is passed unchanged to the base
     * binding, and each view argument must already be of the declared type.
     */
    protected ExportPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExportPhotoLayout exportLayout
            , DownloadPhotoLayout downloadLayout
            , PermissionTipsView permissionView
            , PreViewPhotoLayout previewLayout
            , ScanPhotoBinding scaningBinding
            , TitleView titleView
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.exportLayout = exportLayout;
         this.downloadLayout = downloadLayout;
         this.permissionView = permissionView;
        this.previewLayout = previewLayout;
        this.scaningBinding = scaningBinding;
        this.titleView = titleView;
    }
}
