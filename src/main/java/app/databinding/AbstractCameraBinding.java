/*
 * Gives the camera screen typed, final references to its views, so screen code reads them as
 * fields instead of looking each one up by id. The protected constructor takes views that have
 * already been located and hands the binding component, root view and local field count to the
 * superclass. It then stores each view in its matching field. Nothing here reads or changes the
 * views; the class only carries the references, which are fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.app.common.permission.PermissionTipsView;
import com.soldador.idphoto.main.ui.views.IndicatorView;

/**
 * Abstract and with a protected constructor, so instances come only from a subclass that supplies
 * the views; it adds fields but no binding logic.
 */
public abstract class AbstractCameraBinding extends AppDataBinding {

    /**
     * Each field in this class is public and final: any holder of the binding can read it, but
     * none can replace it after the constructor.
     */
    public final FrameLayout selectSpecificationFrame;
    public final FrameLayout menusFrame;
    public final FrameLayout switchCameraFrame;
    public final FrameLayout takePhotoGuideFrame;
    public final ImageView defaultPhotoIcon;
    public final ImageView homeTitleIcon;
    public final ImageView mineIcon;
    public final ImageView galleryIcon;
    public final ImageView selectPhotoRightIcon;
    public final ImageView switchCameraIcon;
    public final ImageView takePhotoIcon;
    public final ImageView faceTipsIcon;
    public final ImageView takePhotoGuideIcon;
    public final LinearLayout bottomMenusLayout;
    public final LinearLayout moreSpecificationLayout;
    public final LinearLayout photoSizeLayout;
    public final LinearLayout topMenusLayout;
    /**
     * CameraX preview surface; this class only keeps the reference and starts no camera or preview
     * use case.
     */
    public final PreviewView previewView;
    public final RadioButton sizeOneInchButton;
    public final RadioButton sizeTwoInchButton;
    public final RadioButton sizeCustomButton;
    /**
     * Stored apart from the three size buttons above; this class sets no checked state and
     * registers no listener.
     */
    public final RadioGroup sizeRadioGroup;
    public final RelativeLayout cameraLayout;
    public final TextView selectedSpecificationText;
    public final TextView takePhotoTipsText;
    public final IndicatorView indicatorView;
    public final PermissionTipsView permissionTipsView;

    /**
     * Arguments are matched purely by position, and many share a type, so two ImageViews or
     * FrameLayouts swapped at a call site compile fine but land in each other's fields.
     */
    protected AbstractCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout selectSpecificationFrame, FrameLayout menusFrame, FrameLayout switchCameraFrame, FrameLayout takePhotoGuideFrame, ImageView defaultPhotoIcon, ImageView homeTitleIcon, ImageView mineIcon, ImageView galleryIcon, ImageView selectPhotoRightIcon, ImageView switchCameraIcon, ImageView takePhotoIcon, ImageView faceTipsIcon, ImageView takePhotoGuideIcon, LinearLayout bottomMenusLayout, LinearLayout moreSpecificationLayout, LinearLayout photoSizeLayout, LinearLayout topMenusLayout, PreviewView previewView, RadioButton sizeOneInchButton, RadioButton sizeTwoInchButton, RadioButton sizeCustomButton, RadioGroup sizeRadioGroup, RelativeLayout cameraLayout, TextView selectedSpecificationText, TextView takePhotoTipsText, IndicatorView indicatorView, PermissionTipsView permissionTipsView) {
        // Runs before any field is set, as Java requires; the view fields are assigned only after
        // the superclass holds the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectSpecificationFrame = selectSpecificationFrame;
        this.menusFrame = menusFrame;
        this.switchCameraFrame = switchCameraFrame;
        this.takePhotoGuideFrame = takePhotoGuideFrame;
        this.defaultPhotoIcon = defaultPhotoIcon;
        this.homeTitleIcon = homeTitleIcon;
        this.mineIcon = mineIcon;
        this.galleryIcon = galleryIcon;
        this.selectPhotoRightIcon = selectPhotoRightIcon;
        this.switchCameraIcon = switchCameraIcon;
        this.takePhotoIcon = takePhotoIcon;
        this.faceTipsIcon = faceTipsIcon;
        this.takePhotoGuideIcon = takePhotoGuideIcon;
        this.bottomMenusLayout = bottomMenusLayout;
        this.moreSpecificationLayout = moreSpecificationLayout;
        this.photoSizeLayout = photoSizeLayout;
        this.topMenusLayout = topMenusLayout;
        this.previewView = previewView;
        this.sizeOneInchButton = sizeOneInchButton;
        this.sizeTwoInchButton = sizeTwoInchButton;
        this.sizeCustomButton = sizeCustomButton;
        this.sizeRadioGroup = sizeRadioGroup;
        this.cameraLayout = cameraLayout;
        this.selectedSpecificationText = selectedSpecificationText;
        this.takePhotoTipsText = takePhotoTipsText;
        this.indicatorView = indicatorView;
        this.permissionTipsView = permissionTipsView;
    }
}
