/*
 * Image view whose rotation property runs from 0 to 360 degrees once a second, at constant speed
 * and without end. The animator starts on attach and is cancelled on detach, so it runs only while
 * the view is in a window.
 */
package xyl.yoa.app.zjpbase.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Loading spinner: turns its image round once a second while it is shown.
 */
public class ProgressImageView extends AppCompatImageView {

    private final ObjectAnimator rotation;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the endless animator once the view leaves its window; a later attach
        // starts it again from 0.
        rotation.cancel();
        super.onDetachedFromWindow();
    }
}
