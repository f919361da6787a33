/*
 * Draws a scanning effect: a background bitmap stretched over the whole view, a 2dp line bitmap
 * that sweeps from top to bottom and back, and a glow bitmap that trails the line. onSizeChanged
 * sizes the destination rectangles. The animator from startAnimation moves the line and glow
 * rectangles on each frame and calls invalidate, and onDraw paints whatever those rectangles hold.
 * The glow above the line is drawn while the line sweeps down, and the glow below it while it
 * sweeps up. The animation is cancelled when the view is detached or set to GONE.
 */
package com.soldador.idphoto.main.ui.views;

import common.DensityUtil;
import common.Logger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.soldador.idphoto.free.R;

/**
 * 扫描效果控件。
 */
public class ScanLineView extends View {
    private static final String TAG = "ScanLineView";
    /**
     * Chooses which trailing bitmap onDraw paints: true selects the down glow above the line,
     * false the up glow below it. It changes only when the animated fraction reaches an end.
     */
    private boolean scanDown = true;
    /**
     * 扫描区域高度。
     */
    private int viewHeight;
    /**
     * 扫描动画。
     */
    private ValueAnimator animator;
    /*=================================位置属性==============================*/
    private Rect bgSrcRect;
    /**
     * Each source rectangle covers its whole bitmap and is set once in initBitmaps. Each
     * destination rectangle is set in onSizeChanged, and the line, down and up ones are also moved
     * vertically on every animation frame.
     */
    private RectF bgDstRect;
    private Rect lineSrcRect;
    private RectF lineDstRect;
    private Rect downSrcRect;
    private RectF downDstRect;
    private Rect upSrcRect;
    private RectF upDstRect;
    private Bitmap bgBitmap;
    private Bitmap lineBitmap;
    private Bitmap downBitmap;
    private Bitmap upBitmap;

    /**
     * 画笔。
     */
    private Paint paint;

    public ScanLineView(Context context) {
        super(context);
        initBitmaps();
    }

    public ScanLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmaps();
    }

    /**
     * Treats two fractions as equal within 0.01, so a frame whose fraction lies that close to 0 or
     * 1 counts as the end of a sweep.
     */
    private boolean isNearly(float f1, float f2) {
        return Math.abs(f1 - f2) <= 0.01F;
    }

    /**
     * Loads the four bitmaps from mipmap resources. If a drawable is null, its bitmap stays null
     * and its source rectangle stays empty.
     */
    private void initBitmaps() {
        bgSrcRect = new Rect();
        bgDstRect = new RectF();
        BitmapDrawable imgBg = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.img_bg_scaning);
        if (imgBg != null) {
            bgBitmap = imgBg.getBitmap();
            bgSrcRect.set(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
        }

        lineSrcRect = new Rect();
        lineDstRect = new RectF();
        BitmapDrawable lineBd = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.icon_scaning_line);
        if (lineBd != null) {
            lineBitmap = lineBd.getBitmap();
            lineSrcRect.set(0, 0, lineBitmap.getWidth(), lineBitmap.getHeight());
        }

        downSrcRect = new Rect();
        downDstRect = new RectF();
        BitmapDrawable downBd = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.icon_bg_scaning_down);
        if (downBd != null) {
            downBitmap = downBd.getBitmap();
            downSrcRect.set(0, 0, downBitmap.getWidth(), downBitmap.getHeight());
        }

        upSrcRect = new Rect();
        upDstRect = new RectF();
        BitmapDrawable upBd = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.mipmap.icon_bg_scaning_up);
        if (upBd != null) {
            upBitmap = upBd.getBitmap();
            upSrcRect.set(0, 0, upBitmap.getWidth(), upBitmap.getHeight());
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 停止动画。
     */
    private void stopAnimation() {
        Logger.debug(TAG, "stopAnimation() ");
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 开始扫描中动画。
     */
    public void startAnimation() {
        // 从 0 到 1 的一个动画过程。（该动效结束时再从 1 到 0 ）
        animator = ValueAnimator.ofFloat(0.0F, 1.0F, 0.0F);
        // With the values 0, 1, 0 spread over 2000 ms by a linear interpolator, each sweep down or
        // up takes 1000 ms, and the cycle repeats until cancelled.
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                if (!(value instanceof Float)) {
                    return;
                }
                float percent = (float) value;
                // Maps the fraction to a pixel row; with a height of 800, a fraction of 0.25 puts
                // the line's top at 200. viewHeight is 0 before onSizeChanged, so until then the
                // line stays at the top.
                float lineY = percent * viewHeight;
                lineDstRect.top = lineY;
                lineDstRect.bottom = lineY + DensityUtil.dpToPx(2.0F);
                // The glow height is the one onSizeChanged gave the down rectangle, half the view
                // width, and it is reused for the up rectangle. Example: width 600 with the line
                // at 400 gives the down glow 100 to 400 and the up glow 400 to 700.
                float downHeight = downDstRect.height();
                downDstRect.top = lineY - downHeight;
                downDstRect.bottom = lineY;
                upDstRect.top = lineY;
                upDstRect.bottom = lineY + downHeight;
                if (isNearly(percent, 0.0F)) {
                    // 上扫 => 下扫
                    scanDown = true;
                } else if (isNearly(percent, 1.0F)) {
                    // 下扫 => 上扫
                    scanDown = false;
                }
                // Requests onDraw so the moved rectangles are painted.
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 类与窗口断开连接时触发。
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug(TAG, "onDetachedFromWindow() ");
        stopAnimation();
    }

    /**
     * 绘制图像。
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the background goes first, then the line, then the glow on top of both.
        canvas.drawBitmap(bgBitmap, bgSrcRect, bgDstRect, paint);
        canvas.drawBitmap(lineBitmap, lineSrcRect, lineDstRect, paint);
        Bitmap bitmap;
        Rect srcRect;
        RectF dstRect;
        if (scanDown) {
            bitmap = downBitmap;
            srcRect = downSrcRect;
            dstRect = downDstRect;
        } else {
            bitmap = upBitmap;
            srcRect = upSrcRect;
            dstRect = upDstRect;
        }
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }

    /**
     * 控件尺寸改变时触发。
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.debug(TAG, "onSizeChanged() width = " + w + ", height = " + h);
        viewHeight = h;
        bgDstRect.set(0.0F, 0.0F, w, h);
        lineDstRect.set(0.0F, 0.0F, w, DensityUtil.dpToPx(2.0F));
        int halfWidth = w / 2;
        // Both glows start just outside the view, one above the top and one below the bottom, each
        // half the width tall, until the first animation frame moves them to the line.
        downDstRect.set(0.0F, -halfWidth, w, 0.0F);
        upDstRect.set(0.0F, h, w, halfWidth + h);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops the animator; INVISIBLE leaves it running.
        if (visibility == View.GONE) {
            stopAnimation();
        }
    }
}
