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
 * Public references to every id'd view of the camera screen. They are final and assigned once in
 * the constructor.
 */
public abstract class AbstractCameraBinding extends AppDataBinding {

    public final FrameLayout topFrame;
    public final FrameLayout previewFrame;
    public final FrameLayout bottomFrame;
    public final FrameLayout overlayFrame;
    public final ImageView flashIcon;
    public final ImageView switchCameraIcon;
    public final ImageView captureIcon;
    public final ImageView galleryIcon;
    public final ImageView closeIcon;
    public final ImageView helpIcon;
    public final ImageView backIcon;
    public final ImageView settingsIcon;
    public final ImageView tipsIcon;
    public final LinearLayout ratioLayout;
    public final LinearLayout bottomBarLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout toolsLayout;
    public final PreviewView previewView;
    public final RadioButton sizeOneInchButton;
    public final RadioButton sizeTwoInchButton;
    public final RadioButton sizeCustomButton;
    public final RadioGroup sizeRadioGroup;
    public final RelativeLayout titleLayout;
    public final TextView hintText;
    public final TextView countdownText;
    public final IndicatorView indicatorView;
    public final PermissionTipsView permissionTipsView;

    /**
     * All twenty-seven views are taken positionally, grouped by type: FrameLayouts, ImageViews,
     * LinearLayouts, PreviewView, RadioButtons, RadioGroup, RelativeLayout, TextViews, then the
     * two custom views. Many adjacent parameters share a type, for example nine ImageViews, so a
     * reordered call still compiles but binds fields to the wrong views. Any change here must be
     * matched in every subclass call.
     */
    protected AbstractCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame, FrameLayout previewFrame, FrameLayout bottomFrame, FrameLayout overlayFrame, ImageView flashIcon, ImageView switchCameraIcon, ImageView captureIcon, ImageView galleryIcon, ImageView closeIcon, ImageView helpIcon, ImageView backIcon, ImageView settingsIcon, ImageView tipsIcon, LinearLayout ratioLayout, LinearLayout bottomBarLayout, LinearLayout settingsLayout, LinearLayout toolsLayout, PreviewView previewView, RadioButton sizeOneInchButton, RadioButton sizeTwoInchButton, RadioButton sizeCustomButton, RadioGroup sizeRadioGroup, RelativeLayout titleLayout, TextView hintText, TextView countdownText, IndicatorView indicatorView, PermissionTipsView permissionTipsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.previewFrame = previewFrame;
        this.bottomFrame = bottomFrame;
        this.overlayFrame = overlayFrame;
        this.flashIcon = flashIcon;
        this.switchCameraIcon = switchCameraIcon;
        this.captureIcon = captureIcon;
        this.galleryIcon = galleryIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.backIcon = backIcon;
        this.settingsIcon = settingsIcon;
        this.tipsIcon = tipsIcon;
        this.ratioLayout = ratioLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.settingsLayout = settingsLayout;
        this.toolsLayout = toolsLayout;
        this.previewView = previewView;
        this.sizeOneInchButton = sizeOneInchButton;
        this.sizeTwoInchButton = sizeTwoInchButton;
        this.sizeCustomButton = sizeCustomButton;
        this.sizeRadioGroup = sizeRadioGroup;
        this.titleLayout = titleLayout;
        this.hintText = hintText;
        this.countdownText = countdownText;
        this.indicatorView = indicatorView;
        this.permissionTipsView = permissionTipsView;
    }
}
