/*
 * Draws 27 index labels in equal vertical cells and turns touches into label choices. onTouchEvent
 * maps the finger's y position to a cell, stores it in chosen and redraws with that label
 * highlighted. It tells the change listener only when the cell differs from the last one. On lift
 * or cancel, it reports the last chosen label to the stop listener and clears the highlight.
 * Either listener may be null.
 */
package xyl.yoa.app.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical strip of the letters A–Z and "#". Touching or sliding over it reports the letter under
 * the finger; lifting the finger reports the last letter once more to the stop listener.
 */
public class IndexSideBar extends View {

    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String letter);
    }

    public interface OnTouchingLetterStopListener {
        void onTouchingLetterStop(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangeListener changeListener;
    private OnTouchingLetterStopListener stopListener;
    /**
     * Index of the highlighted label, or -1 when no finger is down. Both onDraw and onTouchEvent
     * use it.
     */
    private int chosen = -1;

    public IndexSideBar(Context context) {
        this(context, null);
    }

    public IndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangeListener(OnTouchingLetterChangeListener listener) {
        changeListener = listener;
    }

    public void setOnTouchingLetterStopListener(OnTouchingLetterStopListener listener) {
        stopListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label is centred in a cell of height/27 pixels. Adding a third of the text size
        // moves the baseline down so the glyph sits near the cell's middle.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#1E88E5") : Color.DKGRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, a height of 540 gives 20px cells, so y 105 maps to index 5 ("F"). A y above
        // the top or below the bottom is clamped to the first or last label.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != chosen) {
                    chosen = index;
                    if (changeListener != null) {
                        changeListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lift with no earlier down or move leaves chosen at -1, so nothing is reported.
                if (stopListener != null && chosen != -1) {
                    stopListener.onTouchingLetterStop(LETTERS[chosen]);
                }
                chosen = -1;
                invalidate();
                return true;
            default:
                // Returning true for every action keeps the whole gesture on this view.
                return true;
        }
    }
}
