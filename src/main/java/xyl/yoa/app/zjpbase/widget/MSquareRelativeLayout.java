package xyl.yoa.app.zjpbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square cell (height equal to width) for image grids; setWap(true) lets it wrap its content
 * instead, for a single image shown at its own proportions.
 */
public class MSquareRelativeLayout extends RelativeLayout {

    private boolean wrap;

    public MSquareRelativeLayout(Context context) {
        super(context);
    }

    public MSquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWap(boolean wrap) {
        if (this.wrap != wrap) {
            this.wrap = wrap;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (wrap) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
