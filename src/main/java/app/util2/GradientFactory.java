/*
 * Builds a rectangular GradientDrawable with a solid fill and per-corner radii. A thin border is
 * added only when the fill equals opaque white exactly.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import common.DensityUtil;

/**
 * 渐变工厂管理器。
 */
public class GradientFactory {

    /**
     * 获得一个单色圆角渐变背景。
     *
     * @param solidColor 纯色。
     * @return 渐变背景。
     */
    public static GradientDrawable createRoundedBackground(int solidColor, float[] cornerRadii) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Expects eight values, an x and y radius for each corner, starting top-left and going
        // clockwise.
        bg.setCornerRadii(cornerRadii);
        bg.setColor(solidColor);
        // 白色背景时额外设置边框
        if (solidColor == Color.WHITE) {
            // The border width is half a dp converted to pixels.
            bg.setStroke(DensityUtil.dpToPx(0.5f), Color.parseColor(""));
        }
        return bg;
    }
}
