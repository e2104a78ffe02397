/*
 * Gives every item, including the last, an empty right margin of a fixed width through item
 * offsets; the value is used as pixels with no density conversion, and nothing is drawn, so the
 * gap shows the list's background.
 */
package xyl.yoa.app.zjpbase.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space (px) right of each item.
 */
public class RecycleViewDividerRight extends RecyclerView.ItemDecoration {
    private final int space;

    public RecycleViewDividerRight(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, space, 0);
    }
}
