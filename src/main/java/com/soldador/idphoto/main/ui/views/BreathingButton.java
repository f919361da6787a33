/*
 * Draws a pay button whose background view pulses by scaling up and back down in an endless loop
 * behind a centred white label. The constructor builds the two children and starts the first half
 * of the pulse. Each half's end listener starts the other half, so the two cached ScaleAnimations
 * alternate on the same background view. Detaching from the window cancels both animations.
 */
package com.soldador.idphoto.main.ui.views;

import common.Logger;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldador.idphoto.free.R;

/**
 * 呼吸灯效果按钮View。
 */
public class BreathingButton extends FrameLayout {
    private static final String TAG = BreathingButton.class.getSimpleName();

    /**
     * Grow half of the pulse, created on first use and reused for every cycle.
     */
    private ScaleAnimation beginAnim;

    /**
     * Shrink half of the pulse, created on first use and reused for every cycle.
     */
    private ScaleAnimation endAnim;

    /**
     * Background child that is scaled; the label is not animated, so the text keeps its size.
     */
    private View breathView;

    public BreathingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        addBreathView();
        addPayText();

        // Lets the background draw beyond its bounds while scaled to 105%, instead of being cut
        // off at the edge.
        setClipChildren(false);
        setClipToPadding(false);

        // Visibility is checked only here, at construction, so a button created hidden never
        // starts pulsing, even if it is shown later.
        if (getVisibility() != VISIBLE) {
            Logger.verbose(TAG, "Runnable.run()，当前View不可见，不执行呼吸灯动画。");
            return;
        }

        playBeginAnim();
    }

    private void addBreathView() {
        Context context = getContext();
        breathView = new View(context);
        breathView.setBackgroundResource(R.drawable.shape_bg_iknown_btn);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added before the label so it is drawn underneath it, filling the whole button.
        addView(breathView, layoutParams);
    }

    private void addPayText() {
        Context context = getContext();
        TextView payText = new TextView(context);
        payText.setText(R.string.text_now_pay);
        payText.setTextColor(Color.WHITE);
        payText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(payText, lp);
    }


    private void playBeginAnim() {
        Logger.info(TAG, "initAndStartBeginAnim().");
        if (beginAnim == null) {
            beginAnim = createBeginAnim();
        }

        breathView.startAnimation(beginAnim);
    }

    private void playEndAnim() {
        if (endAnim == null) {
            endAnim = createEndAnim();
        }

        breathView.startAnimation(endAnim);
    }


    /**
     * Builds a single 500 ms pass that pivots on the view's centre, so a 200 px wide view grows by
     * 5 px on each side at 1.05. Fill-after keeps the end scale, so the next half starts from
     * where this one stopped, without a jump.
     */
    private ScaleAnimation createScaleAnim(float fromX, float toX, float fromY, float toY, Animation.AnimationListener listener) {
        ScaleAnimation scaleAnim = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.setDuration(500);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setRepeatCount(0);
        scaleAnim.setFillAfter(true);
        scaleAnim.setAnimationListener(listener);

        return scaleAnim;
    }

    private ScaleAnimation createBeginAnim() {
        Logger.info(TAG, "initBeginAnim().");

        return createScaleAnim(1.0f, 1.05f, 1f, 1.05f, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playEndAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private ScaleAnimation createEndAnim() {
        Logger.info(TAG, "initEndAnim().");

        return createScaleAnim(1.05f, 1.0f, 1.05f, 1f, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playBeginAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (beginAnim != null) {
            beginAnim.cancel();
        }

        if (endAnim != null) {
            endAnim.cancel();
        }
    }
}
