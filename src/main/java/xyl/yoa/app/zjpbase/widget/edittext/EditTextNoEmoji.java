/*
 * Edit text with one input filter that scans each inserted range code point by code point and
 * drops those isEmoji accepts. The filter returns null when nothing is dropped, which keeps the
 * input as typed.
 */
package xyl.yoa.app.zjpbase.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field that refuses emoji: typed or pasted emoji characters are dropped.
 */
public class EditTextNoEmoji extends AppCompatEditText {

    public EditTextNoEmoji(Context context) {
        this(context, null);
    }

    public EditTextNoEmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Stays null until the first emoji; it is then seeded with the text before that emoji
            // and collects every later non-emoji code point.
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                int codePoint = Character.codePointAt(source, i);
                int length = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.appendCodePoint(codePoint);
                }
                i += length;
            }
            return kept;
        }});
    }

    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        // Counted as emoji are surrogate chars, other-symbol code points from U+2600 up, and every
        // code point from U+1F000 up.
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL && codePoint >= 0x2600
                || codePoint >= 0x1F000;
    }
}
