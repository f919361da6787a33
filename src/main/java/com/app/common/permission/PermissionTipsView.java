/*
 * A full-width overlay with a tinted background that holds an inflated tips layout, inset 45 dp at
 * the start and end and 20 dp from the top. showTips switches its visibility and fills the title
 * and content text from PermissionDescriptions.
 */
package com.app.common.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import common.DensityUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velnemex.module_common.R;

import bindings.CommonPermissionViewLayoutBinding;

/**
 * 授权提示界面
 */
public class PermissionTipsView extends FrameLayout {

    private final Context context;
    private final CommonPermissionViewLayoutBinding binding;

    public PermissionTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = CommonPermissionViewLayoutBinding.inflate(LayoutInflater.from(context));
        // Width fills the parent while height follows the layout, so the margins below narrow the
        // card from the sides and push it down from the top.
        LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        
        int margins = DensityUtil.dpToPx(45f);
        layoutParams.setMarginStart(margins);
        layoutParams.setMarginEnd(margins);
        layoutParams.topMargin = DensityUtil.dpToPx(20f);

        this.addView(binding.getRoot(), layoutParams);

        setBackgroundColor(ContextCompat.getColor(context, R.color.black_a40));
    }

    private CommonPermissionViewLayoutBinding getBinding() {
        return binding;
    }

    /**
     * 授权提示
     *
     * @param permission 授权信息
     * @param isVisible  是否显示授权提示
     */
    public void showTips(String permission, boolean isVisible) {
        // Visibility is set before the text, and the text is refreshed even when hiding.
        // PermissionRequester hides the view with an empty permission, which leaves both strings
        // empty.
        setVisibility(isVisible ? View.VISIBLE : View.GONE);

        String title = PermissionDescriptions.getTitle(permission);
        String msg = PermissionDescriptions.getDescription(permission);

        // The title is inserted before the description, the same order ManualAuthDialog uses for
        // its tip text.
        String content = String.format(context.getString(R.string.common_permission_view_content), title, msg);

        getBinding().contentText.setText(content);
        getBinding().titleText.setText(title);
    }
}
