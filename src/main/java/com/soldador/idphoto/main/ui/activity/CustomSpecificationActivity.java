/*
 * Lets the user type a custom photo size in pixels or millimetres, converted at 300 dpi, and keeps
 * both units in the view model's CustomSpecificationInfo. Each text watcher converts its field and
 * pushes a millimetre and pixel pair into the model. The unit radio group relabels both fields and
 * refills them from the stored values in the new unit. It uses two boolean flags so those fills
 * are not written back. The confirm button checks both units against fixed ranges and starts
 * TakePhotoActivity with the built SpecificationConfig.
 */
package com.soldador.idphoto.main.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import common.Logger;

import app.databinding.PhotoSizeBinding;

import app.util2.ToastUtil;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.CustomSpecificationInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.viewmodel.CustomSpecificationViewModel;

/**
 * 设置自定义照片尺寸
 */
public class CustomSpecificationActivity extends BaseActivity<CustomSpecificationViewModel, PhotoSizeBinding>
{
    // 为 false 时跳过下一次输入框文本回调（切换单位时代码填充文本）
    private boolean widthValid = true;
    /**
     * The flags pair crosswise with the fields. The photoHeightInput watcher reads widthValid, and
     * the photoWidthInput watcher reads heightValid.
     */
    private boolean heightValid = true;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_custom_specification;
    }

    @Override
    protected void initViews()
    {
        String title = getResources().getString(R.string.custom_photo_specification);
        getBinding().titleView.setTitleText(title);
        bindUnitGroupListener();
        bindTextWatchers();
        bindConfirmClick();
    }

    @Override
    protected void initData()
    {
    }

    /**
     * Text typed in photoHeightInput goes to updateWidth, and text in photoWidthInput goes to
     * updateHeight. This matches the unit listener, which refills photoHeightInput from the stored
     * width and photoWidthInput from the stored height.
     */
    private void bindTextWatchers()
    {
        getBinding().photoHeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){}

            @Override
            public void afterTextChanged(Editable s)
            {
                // A false flag means the unit listener's setText caused this change. The watcher
                // clears the flag and leaves the model alone, since the model already holds both
                // units.
                if(!isWidthValid())
                {
                    setWidthValid(true);
                    return;
                }
                String text = s.toString();
                boolean mmUnit = getBinding().mmRadio.isChecked();
                float[] xy = convertUnitVal(text, mmUnit);
                // convertUnitVal returns the typed value first and the converted value second. The
                // picks below put millimetres first and pixels second in either mode. For example,
                // px mode with "300" gives {300, 25.4}, so updateWidth(25.4, 300). mm mode with
                // "25" gives {25, 295.28}, so updateWidth(25, 295.28). Empty or invalid text sends
                // (0, 0).
                float widthVal = mmUnit ? xy[1] : xy[0];
                float heightVal = mmUnit ? xy[0] : xy[1];
                getViewModel().getCustomSpecificationInfo().updateWidth(widthVal, heightVal);
            }
        });

        getBinding().photoWidthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Same skip as the photoHeightInput watcher, using the other flag.
                if(!isHeightValid())
                {
                    setHeightValid(true);
                    return;
                }

                String text = s.toString();
                boolean mmUnit = getBinding().mmRadio.isChecked();
                float[] xy = convertUnitVal(text, mmUnit);
                float widthVal = mmUnit ? xy[1] : xy[0];
                float heightVal = mmUnit ? xy[0] : xy[1];
                getViewModel().getCustomSpecificationInfo().updateHeight(widthVal, heightVal);
            }
        });
    }

    private void bindUnitGroupListener() {
        getBinding().unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both setText calls below fire the watchers; the flags make each watcher ignore
                // that one call. If a stored value is 0, its field is not refilled, so both flags
                // are set back at the end and the next edit in that field still counts.
                setWidthValid(false);
                setHeightValid(false);
                // When mmRadio is checked, the fields switch to pixels: hints and labels show px,
                // and each field is refilled from the stored pixel value. The pxRadio branch does
                // the same with millimetres.
                if (checkedId == getBinding().mmRadio.getId()) {
                    getBinding().photoHeightInput.setHint(pxRangeText());
                    getBinding().photoWidthInput.setHint(pxRangeText());
                    getBinding().widthUnitLabel.setText(R.string.unit_px);
                    getBinding().heightUnitLabel.setText(R.string.unit_px);
                    CustomSpecificationInfo csi = getViewModel().getCustomSpecificationInfo();
                    // Only a positive stored value refills its field, rounded to a whole number. A
                    // value below 0.5 still rounds to 0 and sets "". Moving the cursor to the end
                    // lets typing continue after the refilled digits.
                    if (csi.getPxWidth() > 0) {
                        int val = Math.round(csi.getPxWidth());
                        String heightStr = val > 0 ? String.valueOf(val) : "";
                        getBinding().photoHeightInput.setText(heightStr);
                        getBinding().photoHeightInput.setSelection(heightStr.length());
                    }
                    if (csi.getPxHeight() > 0) {
                        int val = Math.round(csi.getPxHeight());
                        String widthStr = val > 0 ? String.valueOf(val) : "";
                        getBinding().photoWidthInput.setText(widthStr);
                        getBinding().photoWidthInput.setSelection(widthStr.length());
                    }

                } else if (checkedId == getBinding().pxRadio.getId()) {
                    getBinding().photoHeightInput.setHint(mmRangeText());
                    getBinding().photoWidthInput.setHint(mmRangeText());
                    getBinding().widthUnitLabel.setText(R.string.unit_mm);
                    getBinding().heightUnitLabel.setText(R.string.unit_mm);
                    CustomSpecificationInfo csi = getViewModel().getCustomSpecificationInfo();
                    if (csi.getMmWidth() > 0) {
                        int val = Math.round(csi.getMmWidth());
                        String heightStr = val > 0 ? String.valueOf(val) : "";
                        getBinding().photoHeightInput.setText(heightStr);
                        getBinding().photoHeightInput.setSelection(heightStr.length());
                    }
                    if (csi.getMmHeight() > 0) {
                        int val = Math.round(csi.getMmHeight());
                        String widthStr = val > 0 ? String.valueOf(val) : "";
                        getBinding().photoWidthInput.setText(widthStr);
                        getBinding().photoWidthInput.setSelection(widthStr.length());
                    }
                }
                setWidthValid(true);
                setHeightValid(true);
            }
        });

    }

    private void bindConfirmClick()
    {
        getBinding().takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                CustomSpecificationInfo csi = getViewModel().getCustomSpecificationInfo();
                // Both units must pass, and both are inclusive. Because they are linked at 300
                // dpi, the bounds narrow each other. 2000 px is 169.33 mm, which fails the mm
                // check. 8 mm is 94.5 px, which fails the px check. So the usable range is about
                // 100 to 1996 px, or 8.47 to 169 mm.
                if(csi.getPxWidth() >= 100 && csi.getPxWidth() <= 2000
                        && csi.getPxHeight() >= 100 && csi.getPxHeight() <= 2000
                        && csi.getMmWidth() >= 8 && csi.getMmWidth() <= 169
                        && csi.getMmHeight() >= 8 && csi.getMmHeight() <= 169)
                {
                    // The config is built from the view model's current info and passed under the
                    // "selected_specification" extra.
                    SpecificationConfig config = getViewModel().createCustomSpecification();
                    Intent intent = new Intent(context, TakePhotoActivity.class);
                    intent.putExtra("selected_specification", config);
                    startActivity(intent);
                }
                else
                {
                    ToastUtil.showToast("请输入正确尺寸");
                }
            }
        });
    }

    /**
     * Returns {input value, converted value}, or {0, 0} when nothing usable was typed. isPxUnit
     * means the input is in pixels. Callers pass mmRadio.isChecked() because that radio puts the
     * fields into pixels.
     */
    private float[] convertUnitVal(String input, boolean isPxUnit)
    {
        if(!TextUtils.isEmpty(input))
        {
            float srcVal = 0;
            try
            {
                srcVal = Float.parseFloat(input);
            }
            catch (NumberFormatException e)
            {
                Logger.e(logTag, "convertUnitVal(), 获取值失败， msg: " + e.getMessage());
            }
            // Zero, negative and unparsable text all end here with {0, 0}. For unparsable text,
            // srcVal simply keeps its initial 0.
            if(!(srcVal <= 0))
            {
                // 按 300dpi 在像素与毫米之间换算
                float dstVal = (isPxUnit ? 0.08466666F : 11.811024F) * srcVal;
                Logger.d(logTag, "convertUnitVal(),  srcVal = " + srcVal + ", dstVal = " + dstVal);
                return new float[]{srcVal, dstVal};
            }
        }
        return new float[]{0, 0};
    }

    /**
     * These hints repeat the bounds checked in the confirm click, so change the two together.
     */
    private String mmRangeText()
    {
        return "8~169";
    }

    private String pxRangeText()
    {
        return "100~2000";
    }

    public boolean isHeightValid()
    {
        return heightValid;
    }

    public boolean isWidthValid()
    {
        return widthValid;
    }

    public void setHeightValid(boolean heightValid)
    {
        this.heightValid = heightValid;
    }

    public void setWidthValid(boolean widthValid)
    {
        this.widthValid = widthValid;
    }
}
