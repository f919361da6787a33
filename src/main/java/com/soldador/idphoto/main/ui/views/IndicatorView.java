/*
 * Lays out a single coloured block that is one item wide and slides horizontally to the selected
 * item. onMeasure splits the measured width into three equal slots. setSelectedItem animates the
 * block's left edge to the chosen slot over 100 ms. Each animation frame stores the new position
 * in indicatorRect and requests a layout, where onLayout places the block there.
 */
package com.soldador.idphoto.main.ui.views;

import common.Logger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soldador.idphoto.free.R;

/**
 * 简单的水平指示器View，指示块随选中项移动。
 */
public class IndicatorView extends ViewGroup {
    private static final String TAG = IndicatorView.class.getSimpleName();

    private int itemCount = 3;

    private int itemWidth;

    private int itemHeight;

    private final View indicatorView;

    /**
     * Current block bounds; while they are empty, onLayout puts the block in the first slot.
     */
    private final Rect indicatorRect = new Rect();


    public IndicatorView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorView = new View(context);
        indicatorView.setBackgroundResource(R.drawable.shape_bg_iknown_btn);

        addView(indicatorView, new LayoutParams(200, LayoutParams.MATCH_PARENT));
    }

    private void onIndicatorUpdate(ValueAnimator animator) {
        //当前动态值
        int curValue = (int) animator.getAnimatedValue();
        Logger.verbose(TAG, "onAnimationUpdate(), curValue = " + curValue);

        indicatorRect.set(curValue, 0, curValue + itemWidth, itemHeight);

        requestLayout();
    }

    private void animateIndicator(int startValue, final int endValue) {
        //开始动画，把指示块移动到指定位置
        //属性动画,设置从开始到结束移动
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        //持续时间
        animator.setDuration(100);
        animator.addUpdateListener(this::onIndicatorUpdate);
        //立即开始动画
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (indicatorRect.width() == 0 || indicatorRect.height() == 0) {
            indicatorRect.set(0, 0, itemWidth, itemHeight);
        }

        indicatorView.layout(indicatorRect.left, indicatorRect.top, indicatorRect.right, indicatorRect.bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();

        itemHeight = heightSize;
        // A view 300 px wide with three items gives 100 px slots; integer division drops any
        // remainder.
        itemWidth = widthSize / itemCount;

        ViewGroup.LayoutParams lp = indicatorView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = LayoutParams.MATCH_PARENT;
        indicatorView.setLayoutParams(lp);
    }

    public void setSelectedItem(int selectedItem) {
        // Starts from the block's current left edge, so a selection made mid-animation continues
        // from there. Selecting item 2 with 100 px slots moves the left edge to 200 px.
        animateIndicator(indicatorRect.left, itemWidth * selectedItem);
    }
}
