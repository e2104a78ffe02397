/*
 * Draws the scanner overlay on every frame. The frame square is the smaller of 300 dp and the
 * view's shorter side, and it is centred in the view. Each draw paints four mask bands around the
 * frame, a 4 px outline and the laser line at laserOffset, then the label. It then advances
 * laserOffset and schedules the next draw 30 ms later, which keeps the laser moving. Colours and
 * label text are read once from layout attributes and fixed for the view's lifetime.
 */
package xyl.yoa.app.widght.scan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import xyl.yoa.app.R;

/**
 * Overlay of the QR scanner: darkens everything outside a centred square frame, outlines the
 * frame, sweeps a laser line through it and writes a label below it.
 */
public class ViewfinderView extends View {

    /**
     * This is the preferred frame side in dp. On a 1080x1920 screen at density 3 it is 900 px,
     * which gives a frame from (90, 510) to (990, 1410).
     */
    private static final int FRAME_DP = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final int maskColor;
    private final int frameColor;
    private final int laserColor;
    private final int labelTextColor;
    private final String labelText;
    /**
     * Distance in pixels from the frame top to the laser line. It is changed only at the end of
     * onDraw.
     */
    private int laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // The default mask colour is black with alpha 0x99, so the camera image still shows
        // through.
        maskColor = a.getColor(R.styleable.ViewfinderView_maskColor, 0x99000000);
        frameColor = a.getColor(R.styleable.ViewfinderView_frameColor, Color.WHITE);
        laserColor = a.getColor(R.styleable.ViewfinderView_laserColor, Color.GREEN);
        labelTextColor = a.getColor(R.styleable.ViewfinderView_labelTextColor, Color.WHITE);
        String text = a.getString(R.styleable.ViewfinderView_labelText);
        // A layout that sets no labelText gets the scan_label string resource.
        labelText = text != null ? text : context.getString(R.string.scan_label);
        // Every attribute must be read before recycle; the TypedArray cannot be used afterwards.
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        // The 14 sp size is converted to pixels, so the label follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame size is recomputed on every draw, so a resize needs no extra handling.
        int size = Math.min(Math.round(FRAME_DP * getResources().getDisplayMetrics().density),
                Math.min(getWidth(), getHeight()));
        frame.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // The four bands meet without overlapping: a full-width band above the frame, side bands
        // between its top and bottom, and a full-width band below. No area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(laserColor);
        int y = frame.top + laserOffset;
        // The laser is inset 8 px from each side of the frame and is 4 px tall.
        canvas.drawRect(frame.left + 8, y, frame.right - 8, y + 4, paint);

        paint.setColor(labelTextColor);
        // The text align is CENTER, so x is the label's middle. The baseline sits two text heights
        // below the frame.
        canvas.drawText(labelText, getWidth() / 2f, frame.bottom + paint.getTextSize() * 2, paint);

        // A zero size, before the view is laid out, skips the step and avoids a modulo by zero.
        // The animation then stops until something else redraws the view.
        if (size > 0) {
            // Worked example with size 900: the offset runs 0, 8, … 896, then (896 + 8) % 900 = 4,
            // so the line wraps back near the top.
            laserOffset = (laserOffset + 8) % size;
            // Only the frame area is invalidated. Each draw schedules the next one, so the sweep
            // repeats for as long as the view keeps drawing.
            postInvalidateDelayed(30, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
