/*
 * Draws a pointed tip made of two 45° strokes around position end and ignores start and
 * interpolation. isArc reports true to callers.
 */
package ui.corner;

import androidx.annotation.NonNull;

public final class ArcCornerPath extends CornerPath {
  // Slightly smaller than the given corner radius.
  private final float radius;

  public ArcCornerPath(float cornerRadius) {
    this.radius = cornerRadius - 0.001f;
  }

  @Override
  boolean isArc() {
    return true;
  }

  @Override
  public void addCorner(
      float start,
      float end,
      float interpolation,
      @NonNull
      PathBuilder pathBuilder) {

    // x is the 45° offset r·√2/2, and y = √(r² − x²) comes out equal to x. For r = 10, x = y ≈
    // 7.071 and the apex height −(√2·r − r) ≈ −4.142, giving points (end−7.071, 2.929), (end,
    // −4.142) and (end+7.071, 2.929).
    float x = (float) (radius * Math.sqrt(2) / 2);
    float y = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(x, 2));

    pathBuilder.moveTo(end - x, (float) -(Math.sqrt(2) * radius - radius) + y);
    pathBuilder.lineTo(end, (float) -(Math.sqrt(2) * radius - radius));
    pathBuilder.lineTo(end + x, (float) -(Math.sqrt(2) * radius - radius) + y);
  }

}
