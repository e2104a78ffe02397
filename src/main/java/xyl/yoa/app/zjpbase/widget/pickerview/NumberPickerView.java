/*
 * Subclasses the platform NumberPicker so value-change callbacks carry the NumberPickerView type;
 * the custom listener is adapted onto the platform one, and both constructors only pass through.
 */
package xyl.yoa.app.zjpbase.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel for choosing one of several displayed values; reports changes with itself as the source.
 */
public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        // Wraps the listener in a platform listener that passes this instance in place of the
        // platform's picker argument; null clears any listener already set.
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
}
