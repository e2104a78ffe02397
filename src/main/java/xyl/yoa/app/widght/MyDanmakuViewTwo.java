package xyl.yoa.app.widght;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Bullet-comment lane of the second row group, drawn in gold so its lanes stand apart from the
 * first group.
 */
public class MyDanmakuViewTwo extends MyDanmakuView {

    public MyDanmakuViewTwo(Context context) {
        super(context);
    }

    public MyDanmakuViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int textColor() {
        return Color.parseColor("#FFD700");
    }
}
