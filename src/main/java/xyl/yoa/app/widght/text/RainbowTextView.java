/*
 * Draws the TextView's text through a horizontal linear gradient that slides across the view. An
 * animator started in init() sweeps mPosX from 0 to 1 every 2000 ms and invalidates, and each
 * onDraw builds a gradient offset by mPosX and puts it on the text paint. The animator is
 * cancelled on detach and restarted on reattach.
 */
package xyl.yoa.app.widght.text;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RainbowTextView extends AppCompatTextView {

    private LinearGradient mLinearGradient;
    /**
     * Gradient color stops, spaced evenly because onDraw passes null positions.
     */
    private int[] mColors = new int[]{
            Color.parseColor("#FFD700"),
            Color.parseColor("#FFD700"),
            Color.parseColor("#FFD700"),
            Color.parseColor("#FFD700"),
            Color.parseColor("#FFD700"),
            Color.parseColor("#FFD700")
    };
    /**
     * Fraction of the view width, 0 to 1, by which the gradient is shifted left.
     */
    private float mPosX = 0;
    private ValueAnimator mAnimator;

    public RainbowTextView(Context context) {
        super(context);
        init();
    }

    public RainbowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RainbowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        mAnimator = animator;
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            mPosX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init() already started the animator, so this only restarts it after a detach cancelled
        // it.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The gradient spans one view width shifted left by mPosX of it: width 200 and mPosX 0.25
        // give x=-50 to x=150, and MIRROR reflects it beyond those ends.
        mLinearGradient = new LinearGradient(-getWidth() * mPosX, 0, getWidth() * (1 - mPosX), 0, mColors, null, Shader.TileMode.MIRROR);
        // Set before super.onDraw, which draws the text with this paint.
        paint.setShader(mLinearGradient);
        super.onDraw(canvas);
    }
}
