/*
 * Keeps final references to the permission tips screen's image, take-photo text, permission view
 * and title view. The protected constructor hands the binding component, root and field count to
 * the superclass, then stores the four views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class AbstractPermissionTipsBinding extends AppDataBinding {

    public final ImageView tipsImage;
    public final TextView takePhotoText;
    public final PermissionTipsView permissionView;
    public final TitleView titleView;

    /**
     * Arguments go by position; PermissionTipsBinding passes slots 2, 3, 4 and then 1 to fit this
     * order.
     */
    protected AbstractPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tipsImage, TextView takePhotoText, PermissionTipsView permissionView, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsImage = tipsImage;
        this.takePhotoText = takePhotoText;
        this.permissionView = permissionView;
        this.titleView = titleView;
    }
}
