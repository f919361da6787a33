package ui.corner;

import android.graphics.Path;

/**
 * The path a corner treatment draws into.
 */
public class PathBuilder extends Path {
}
