/*
 * Title bar view that inflates a data-bound layout into itself and offers setters for the title
 * text and for the back button's visibility. A back click goes to a registered
 * OnBackClickListener; without one, the activity found from the view's context is finished.
 */
package com.soldador.idphoto.main.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.soldador.idphoto.free.R;

import app.databinding.TitleBarBinding;
import app.util2.DeviceInfo;

public class TitleView extends FrameLayout {
    private final TitleBarBinding binding;
    private OnBackClickListener backClickListener;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then added by hand, so the binding's root becomes
        // the child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_common_title_view, this, false);
        addView(binding.getRoot());
        binding.backView.setOnClickListener(view -> onBackClicked(context, view));
    }

    private void onBackClicked(Context context, View view) {
        // A registered listener replaces the default finish. Only without one is the host activity
        // closed, and only if it can be found.
        OnBackClickListener listener = backClickListener;
        if (listener != null) {
            listener.onBackClick(view);
            return;
        }
        Activity activity = DeviceInfo.getActivity(context);
        if (activity != null) {
            activity.finish();
        }
    }

    public void setTitleRes(int resId) {
        binding.titleText.setText(resId);
    }

    public void setTitleText(String text) {
        binding.titleText.setText(text);
    }

    public void setBackVisibility(boolean visible) {
        if (binding == null) {
            return;
        }
        binding.backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        backClickListener = listener;
    }

    public interface OnBackClickListener {
        void onBackClick(View view);
    }
}
