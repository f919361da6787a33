/*
 * Default corner: draws a straight line to (start, 0), and isArc returns false, which
 * ArcCornerPath overrides.
 */
package ui.corner;

import androidx.annotation.NonNull;

public class CornerPath {
  boolean isArc() {
    return false;
  }

  /** Adds a corner to the pathBuilder. */
  public void addCorner(float start, @SuppressWarnings("unused") float end, @SuppressWarnings("unused") float interpolation, @NonNull PathBuilder pathBuilder) {
    pathBuilder.lineTo(start, 0);
  }

}
