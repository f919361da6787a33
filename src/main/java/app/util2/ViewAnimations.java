/*
 * Starts endless animations on a view: a horizontal shake through shrinking offsets, and a pulse
 * that scales the view up by ten percent and back. Both animators restart from their first value
 * on every one-second cycle. Neither animator is returned or kept, so callers get no handle to
 * them.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewAnimations {

    /**
     * Offsets are in pixels from the view's laid-out position. The closing 0 matches the opening
     * 0, so each restart begins without a visible jump.
     */
    public static void shake(View view) {
        // 创建 ObjectAnimator 对象，指定动画的属性和目标视图
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX",
                0, 10, -10, 10, -10, 10, -5, 5, -3, 3, -1, 1, 0);

        // 设置动画的持续时间（例如1000毫秒）
        animation.setDuration(1000);

        // 设置重复次数为无限
        animation.setRepeatCount(ValueAnimator.INFINITE);

        // 设置重复模式为 RESTART（从头开始）
        animation.setRepeatMode(ValueAnimator.RESTART);

        // 启动动画
        animation.start();
    }

    /**
     * Scale runs 1 to 1.1 and back to 1 within each second, so the restart is seamless.
     */
    public static void pulse(View view) {
        // 创建一个 ValueAnimator 来驱动放大和缩小动画
        ValueAnimator animation = ValueAnimator.ofFloat(1f, 1.1f, 1f);

        // 设置动画的持续时间（例如1000毫秒）
        animation.setDuration(1000);

        // 设置重复次数为无限
        animation.setRepeatCount(ValueAnimator.INFINITE);

        // 设置重复模式为 RESTART（从头开始）
        animation.setRepeatMode(ValueAnimator.RESTART);

        // 更新视图的缩放属性
        animation.addUpdateListener(valueAnimator -> scaleView(view, valueAnimator));

        // 启动动画
        animation.start();
    }

    /**
     * Applies the animated value to both axes, so the view grows evenly around its pivot, which by
     * default is its centre.
     */
    private static void scaleView(View view, ValueAnimator valueAnimator) {
        float scaleFactor = (float) valueAnimator.getAnimatedValue();
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        view.requestLayout();
    }
}
