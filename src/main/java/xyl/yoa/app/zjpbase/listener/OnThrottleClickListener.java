package xyl.yoa.app.zjpbase.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through at most one click per THROTTLE_TIME.
 */
public abstract class OnThrottleClickListener implements View.OnClickListener {
    private static final long THROTTLE_TIME = 1000;
    // Starts one interval back, so the very first click always passes.
    private long lastClickTime = -THROTTLE_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= THROTTLE_TIME) {
            lastClickTime = now;
            onThrottleClick(v);
        }
    }

    protected abstract void onThrottleClick(View v);
}
