/*
 * After start(), the view is disabled and shows a wait message with the seconds left, then shows a
 * done message and is enabled again. setTotalTime must be called first; with 0 seconds the timer
 * finishes at once. Calling start() again cancels the running timer and starts over. The timer is
 * also cancelled when the view leaves the window.
 */
package xyl.yoa.app.widght;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import xyl.yoa.app.R;

/**
 * Confirm button that stays disabled while it counts down, showing the seconds left, so the
 * warning above it is read before going on.
 */
public class RiskCountdownView extends AppCompatTextView {

    private int totalSeconds;
    private CountDownTimer timer;

    public RiskCountdownView(Context context) {
        super(context);
    }

    public RiskCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int seconds) {
        totalSeconds = seconds;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        setText(getContext().getString(R.string.risk_countdown_wait, totalSeconds));
        timer = new CountDownTimer(totalSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2001 ms left shows 3 and 1 ms left shows 1.
                setText(getContext().getString(R.string.risk_countdown_wait, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                setText(R.string.risk_countdown_done);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
