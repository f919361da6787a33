/*
 * Shows a fixed red time-limited-discount badge and, every 1.5 s, slides a tips image across it
 * from left to right. Attaching to the window posts showRunnable after 500 ms. It makes the image
 * visible and starts the slide, whose end listener hides the image and posts showRunnable again,
 * so the cycle repeats until the view is hidden or detached. Detaching cancels the slide and
 * removes any pending post.
 */
package com.soldador.idphoto.main.ui.views;

import common.DensityUtil;
import common.Logger;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.soldador.idphoto.free.R;

/**
 * 弹出优惠促销动画View
 */
public class DiscountsFlagView extends FrameLayout {
    private static final String TAG = DiscountsFlagView.class.getSimpleName();

    private final View tipsView;

    /**
     * Single translate animation shared by all cycles; its listener drives the repeat.
     */
    private final TranslateAnimation slideAnim;

    private final int limitWidth = DensityUtil.dp2px(70f);

    private final int flagHeight = DensityUtil.dp2px(23f);


    public DiscountsFlagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        addView(createLimitBadge(context));

        tipsView = createTipsImage(context);
        // Added after the badge, so the image is drawn on top of it; it stays gone between slides.
        addView(tipsView);
        tipsView.setVisibility(GONE);

        slideAnim = createSlideAnim();
    }


    private View createTipsImage(@NonNull Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, flagHeight);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(lp);
        imageView.setImageResource(R.mipmap.icon_discounts_anim_tips);

        return imageView;
    }

    private View createLimitBadge(@NonNull Context context) {
        LayoutParams lp = new LayoutParams(limitWidth, flagHeight);
        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);

        textView.setBackgroundResource(R.drawable.shape_bg_red_corner_3);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.text_limit_time_discounts);
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, com.velnemex.module_common.R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f);
        return textView;
    }

    private TranslateAnimation createSlideAnim() {
        // Moves horizontally only: it starts one image width left of its own position (-1 × self)
        // and ends one parent width to the right. A 100 px image in a 200 px view moves from -100
        // px to 200 px over 1 s, fully entering and then leaving.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);

        anim.setDuration(1000);
        anim.setFillAfter(false);
        anim.setRepeatCount(0);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tipsView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tipsView.setVisibility(GONE);
                // Schedules the next pass; this is the only place that repeats the cycle.
                postDelayed(showRunnable, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return anim;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (slideAnim != null) {
            postDelayed(showRunnable, 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (slideAnim != null) {
            slideAnim.cancel();
        }

        removeCallbacks(showRunnable);
    }


    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            // A hidden view stops the loop here, because no new post is made; only a later attach
            // starts it again.
            if (getVisibility() != VISIBLE) {
                Logger.verbose(TAG, "Runnable.run()，当前View不可见，不执行动画。");
                return;
            }

            tipsView.setVisibility(VISIBLE);
            tipsView.startAnimation(slideAnim);
        }
    };
}
