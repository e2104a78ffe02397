/*
 * Places visible children in rows from left to right and starts a new row when a child would pass
 * the right padding edge. onMeasure and onLayout run the same wrapping walk, the first to size the
 * group and the second to place the children. A change to the rule in one must be made in the
 * other. Gone children take no space.
 */
package xyl.yoa.app.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import xyl.yoa.app.R;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit.
 */
public class FlowLayout extends ViewGroup {

    /**
     * These are the pixel gaps between neighbours in a row and between rows. Both are 0 when not
     * set in XML.
     */
    private final int itemSpacing;
    private final int lineSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        itemSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        lineSpacing = a.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so all children stay on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The check x > 0 keeps a child wider than the row on a row of its own. For example,
            // with maxWidth 300 and spacing 10, children of 120 and 150 fit (x becomes 130, then
            // 290). A third child of 40 gives 330 > 300 and starts a new row.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + lineSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + itemSpacing;
            // The trailing spacing is subtracted so the row width counts no gap after its last
            // child.
            widest = Math.max(widest, x - itemSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Only the last row's height has not been added yet.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as in onMeasure, with x starting at the left padding instead of 0.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + itemSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
