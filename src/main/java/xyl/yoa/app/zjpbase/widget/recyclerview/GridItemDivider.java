/*
 * Reserves gaps around each grid cell through item offsets and paints those gaps in one colour.
 * The Builder collects sizes in dp, and the private constructor turns them into pixels once.
 * getItemOffsets splits the column gap by column index and decides the bottom gap by row, and
 * onDraw fills the reserved space around every laid-out child. Layout managers other than
 * GridLayoutManager are handled as a single column.
 */
package xyl.yoa.app.zjpbase.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: horizontalSpan (dp) between columns, verticalSpan (dp) below each row (below the
 * last row only with showLastLine), painted in the given colour.
 */
public class GridItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Both spans are held in pixels, already multiplied by screen density.
     */
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    private GridItemDivider(Builder builder) {
        // Converts dp to px with rounding, e.g. 10 dp at density 2.75 gives 27.5, rounded to 28
        // px.
        float density = builder.context.getResources().getDisplayMetrics().density;
        horizontalSpan = Math.round(builder.horizontalSpan * density);
        verticalSpan = Math.round(builder.verticalSpan * density);
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int itemCount = state.getItemCount();
        // Compares row indexes: with 7 items and 3 columns, position 6 is in row 2 and (7 - 1) / 3
        // is 2, so it is in the last row, while position 3 (row 1) is not.
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        // Each column gives up the same width, so the cells stay equal.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        // Rows above the last always get the bottom gap; the last row gets it only when
        // showLastLine is set.
        outRect.bottom = lastRow && !showLastLine ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include the offsets, so the three rectangles below cover the left, right
            // and bottom gaps; there is no top offset to paint.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), bounds.bottom, paint);
        }
    }

    /**
     * Unset values stay 0: no gaps, colour 0 (fully transparent) and no line below the last row.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(int horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        public Builder setVerticalSpan(int verticalSpan) {
            this.verticalSpan = verticalSpan;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDivider build() {
            return new GridItemDivider(this);
        }
    }
}
