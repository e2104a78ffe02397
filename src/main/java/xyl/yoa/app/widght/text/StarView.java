/*
 * Draws 55 blurred white dots that twinkle by cycling their opacity. One repeating animator calls
 * update() on every star per frame and invalidates, onDraw paints each star at its current alpha,
 * and onSizeChanged scatters the stars over the view's bounds. The animator is cancelled on detach
 * and restarted on reattach.
 */
package xyl.yoa.app.widght.text;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StarView extends View {

    private List<Star> stars = new ArrayList<>();
    private Paint starPaint;
    private ValueAnimator animator;

    public StarView(Context context) {
        super(context);
        init();
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        starPaint = new Paint();
        starPaint.setColor(Color.WHITE);
        starPaint.setStyle(Paint.Style.FILL);

        // 初始化星星
        for (int i = 0; i < 55; i++) {
            stars.add(new Star());
        }

        // 启动动画
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
        // Fade steps happen once per animation frame rather than per elapsed time, so the twinkle
        // speed follows the frame rate.
        animator.addUpdateListener(animation -> {
            for (Star star : stars) {
                star.update();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init() already started the animator, so this only restarts it after a detach.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // place the stars once the view size is known
        for (Star star : stars) {
            // Stars are built in the constructor before layout, when the width and height are 0,
            // so they get real positions here, and each size change scatters them again.
            star.x = (float) (Math.random() * w);
            star.y = (float) (Math.random() * h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Star star : stars) {
            // A blur radius of 15 px turns each circle, whose radius is only 2 to 7 px, into a
            // soft glow.
            starPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
            starPaint.setAlpha(star.alpha);
            canvas.drawCircle(star.x, star.y, star.size, starPaint);
        }
    }

    class Star {
        float x, y;
        float size;
        int alpha;
        boolean fading;

        Star() {
            x = (float) (Math.random() * getWidth());
            y = (float) (Math.random() * getHeight());
            // Radius in pixels, uniform in [2, 7).
            size = (float) (Math.random() * 5 + 2);
            alpha = 255;
            fading = true;
        }

        /**
         * Alpha moves by 15 per step between 45 and 255: from 255 it takes 14 steps down to 45,
         * the first value at or below 50, then 14 steps back up to 255.
         */
        void update() {
            if (fading) {
                alpha -= 15;
                if (alpha <= 50) {
                    fading = false;
                }
            } else {
                alpha += 15;
                if (alpha >= 255) {
                    fading = true;
                }
            }
        }
    }
}
