/*
 * Single-line, centred, white text at 11 sp with 4 dp of horizontal padding, all set in the
 * constructor; the background is left to the caller.
 */
package xyl.yoa.app.zjpbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small one-line tag naming a post's type; the caller paints it in the type's colour.
 */
public class PostLabelView extends AppCompatTextView {

    public PostLabelView(Context context) {
        this(context, null);
    }

    public PostLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Example: at density 3, 4 dp becomes 12 px on both the left and right; the top and bottom
        // padding stay zero.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }
}
