/*
 * Sets itself up as a left-to-right horizontal list from two XML attributes, a scroll speed and a
 * gap between items. It scrolls to an item with a smooth scroller whose alignment targets the
 * centre of the list. autoScroll works through whatever layout manager is set at the time of the
 * call, which the constructor installs first.
 */
package xyl.yoa.app.zjpbase.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import xyl.yoa.app.R;

/**
 * Horizontal list that, on autoScroll(position), glides until that item sits in the middle, so
 * its neighbours on both sides come into view.
 */
public class HAutoScrollRecyclerView extends RecyclerView {

    /**
     * Milliseconds the smooth scroll takes per inch of travel, from the speeds attribute, default
     * 100; larger values scroll more slowly.
     */
    private final float millisecondsPerInch;

    public HAutoScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HAutoScrollRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HAutoScrollRecyclerView);
        millisecondsPerInch = a.getFloat(R.styleable.HAutoScrollRecyclerView_speeds, 100f);
        int itemSpace = a.getDimensionPixelSize(R.styleable.HAutoScrollRecyclerView_itemSpace, 0);
        a.recycle();
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        if (itemSpace > 0) {
            addItemDecoration(new ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull State state) {
                    // Only items after the first get the left gap, so space appears between items
                    // but not before the first one.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = itemSpace;
                    }
                }
            });
        }
    }

    public void autoScroll(int position) {
        LayoutManager manager = getLayoutManager();
        // Negative positions and a missing layout manager do nothing.
        if (manager == null || position < 0) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the item's centre onto the list's centre and ignores snapPreference: for a
                // list spanning 0..1080 and an item at 200..500, 540 - 350 gives 190 px. The
                // smooth scroller applies this once the target view has been laid out.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts per inch to per pixel: 100 ms per inch at 440 dpi is about 0.23 ms per
                // pixel.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        manager.startSmoothScroll(scroller);
    }
}
