package xyl.yoa.app.widght;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One lane of bullet comments: each added text enters at the right edge and slides out at the
 * left, then is removed. Texts added before prepare() wait and start once it is called.
 */
public class MyDanmakuView extends FrameLayout {

    private static final long PIXELS_PER_SECOND = 120;
    private boolean prepared;

    public MyDanmakuView(Context context) {
        this(context, null);
    }

    public MyDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    public void prepare() {
        prepared = true;
    }

    /**
     * @param withBorder draws a frame around the text, to set it off from the others
     */
    public void addDanmaku(String text, boolean withBorder) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine();
        item.setTextColor(textColor());
        item.setGravity(Gravity.CENTER_VERTICAL);
        if (withBorder) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, textColor());
            item.setBackground(border);
        }
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        item.setVisibility(INVISIBLE);
        post(() -> run(item));
    }

    /** Colour of the texts in this lane. */
    protected int textColor() {
        return Color.WHITE;
    }

    private void run(TextView item) {
        if (!prepared) {
            postDelayed(() -> run(item), 200);
            return;
        }
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        float from = getWidth();
        float to = -item.getMeasuredWidth();
        item.setTranslationX(from);
        item.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) ((from - to) * 1000 / PIXELS_PER_SECOND));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        animator.start();
    }
}
