/*
 * Exposes the size entry screen's twelve views as final fields, all supplied already located by a
 * subclass. They are the width and height inputs with their labels and unit labels, a unit radio
 * group with px and mm choices, a tips icon, a title bar and a take-photo button. No behaviour is
 * attached here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldador.idphoto.main.ui.views.TitleView;

public abstract class PhotoSizeBinding extends AppDataBinding {

    public final Button takePhotoButton;
    public final EditText photoHeightInput;
    public final EditText photoWidthInput;
    public final ImageView tipsIcon;
    public final RadioButton mmRadio;
    public final RadioButton pxRadio;
    public final RadioGroup unitGroup;
    public final TextView heightLabel;
    public final TextView heightUnitLabel;
    public final TextView widthUnitLabel;
    public final TextView widthLabel;
    public final TitleView titleView;

    /**
     * Parameters must come in exactly this order. Several share a type, so swapping two EditTexts
     * or TextViews still compiles but wires the wrong view to a field.
     */
    protected PhotoSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button takePhotoButton
        , EditText photoHeightInput
        , EditText photoWidthInput
        , ImageView tipsIcon
        , RadioButton mmRadio
        , RadioButton pxRadio
        , RadioGroup unitGroup
        , TextView heightLabel
        , TextView heightUnitLabel
        , TextView widthUnitLabel
        , TextView widthLabel
        , TitleView titleView
        ) {
         super(_bindingComponent, _root, _localFieldCount);
        this.takePhotoButton = takePhotoButton;
        this.photoHeightInput = photoHeightInput;
        this.photoWidthInput = photoWidthInput;
        this.tipsIcon = tipsIcon;
        this.mmRadio = mmRadio;
        this.pxRadio = pxRadio;
        this.unitGroup = unitGroup;
        this.heightLabel = heightLabel;
        this.heightUnitLabel = heightUnitLabel;
        this.widthUnitLabel = widthUnitLabel;
        this.widthLabel = widthLabel;
        this.titleView = titleView;
    }
}
