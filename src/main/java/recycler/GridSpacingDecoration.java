/*
 * Splits each gap between neighbouring columns so that every column keeps the same width while the
 * outer edges stay flush.
 */
package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns; the outer edges get none.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingPx;

    public GridSpacingDecoration(int spanCount, int spacingPx) {
        this.spanCount = spanCount;
        this.spacingPx = spacingPx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views no longer in the adapter get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * spacingPx / spanCount;
        // With 3 columns and 30px: column 0 gets 0 and 20, column 1 gets 10 and 10, and column 2
        // gets 20 and 0, so each inner gap sums to 30.
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount;
        if (position >= spanCount) {
            outRect.top = spacingPx;
        }
    }
}
