/*
 * Keeps its text on one line and scrolls it as an endless marquee. The marquee runs only while the
 * view is selected or focused, so the constructor selects it and isFocused always reports true.
 */
package xyl.yoa.app.widght;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that scrolls sideways (marquee) without needing focus.
 */
public class ScrollingTextView extends AppCompatTextView {

    public ScrollingTextView(Context context) {
        this(context, null);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
