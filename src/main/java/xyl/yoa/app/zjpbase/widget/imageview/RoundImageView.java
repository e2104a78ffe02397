/*
 * Image view that clips its drawing to a path rebuilt on each onDraw, a circle when type is 0 and
 * a rounded rectangle otherwise, then strokes the same path as a border when the border width is
 * positive. The path is inset by half the stroke width so the border stays inside the view.
 */
package xyl.yoa.app.zjpbase.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import xyl.yoa.app.R;

/**
 * Image clipped to a circle (type circle) or to a rectangle with rounded corners (type round; one
 * radius for all corners or one per corner), with an optional border.
 */
public class RoundImageView extends AppCompatImageView {

    private static final int TYPE_CIRCLE = 0;

    private final int type;
    private final float[] radii = new float[8];
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Any type other than 0, including the default 1, gives the rounded rectangle.
        type = a.getInt(R.styleable.RoundImageView_type, 1);
        float radius = a.getDimension(R.styleable.RoundImageView_corner_radius, 0);
        // Each corner falls back to corner_radius; the order is top-left, top-right, bottom-right,
        // bottom-left, as Path.addRoundRect expects.
        float[] corners = {
                a.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, radius),
                a.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, radius),
                a.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, radius),
                a.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, radius)};
        for (int i = 0; i < 4; i++) {
            // Each corner fills an x and a y radius with the same value, so every corner is a
            // circular arc.
            radii[i * 2] = corners[i];
            radii[i * 2 + 1] = corners[i];
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(a.getDimension(R.styleable.RoundImageView_border_width, 0));
        borderPaint.setColor(a.getColor(R.styleable.RoundImageView_border_color, 0));
        a.recycle();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 4 px border on a 100 by 100 view gives a rect from 2 to 98, so the stroke,
        // centred on the path, spans 0 to 4 and 96 to 100.
        float inset = borderPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        path.reset();
        if (type == TYPE_CIRCLE) {
            // Centred on the whole view; the diameter is the shorter side of the inset rect.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restored before the border is drawn, so the stroke is not clipped by the path.
        canvas.restore();
        if (borderPaint.getStrokeWidth() > 0) {
            canvas.drawPath(path, borderPaint);
        }
    }
}
