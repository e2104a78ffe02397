/*
 * Edits rich text in an EditText where each image is one object-replacement character carrying an
 * image span that records its address and alt text. getHtml walks the text character by character
 * to build HTML, setHtml parses that HTML back with a regex, and RichUtils.unescape resolves the
 * entities that getHtml's escaping produces. A GestureDetector fed from onTouchEvent turns taps
 * and long presses on an image into listener calls. Selection changes report whether an image sits
 * next to the cursor.
 */
package xyl.yoa.app.zjpbase.widget.richeditor.richeditor1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyl.yoa.app.R;

/**
 * Post body editor holding text and images; its content is read and written as HTML, where each
 * image is an {@code <img src alt style>} followed by {@code <br>} and each line break a {@code <br>}.
 * Images show as square placeholders a third of the editor wide.
 */
public class RichEditor extends AppCompatEditText {

    public enum Type {IMAGE}

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface ImageClickListener {
        void onImageClick(String imgUrl);
    }

    public interface ImageLongClickListener {
        void onImageLongClick(String imgUrl);
    }

    private static final String IMAGE_STYLE = "width:35%; aspect-ratio:1/1; object-fit:cover;";
    /**
     * Matches either an img tag with src before alt, capturing both values, or a br tag in any of
     * its forms; group 1 is null for a br.
     */
    private static final Pattern TOKEN = Pattern.compile("<img\\s+src=\"([^\"]*)\"\\s+alt=\"([^\"]*)\"[^>]*>|<br\\s*/?>");

    private OnDecorationStateListener decorationStateListener;
    private ImageClickListener imageClickListener;
    private ImageLongClickListener imageLongClickListener;
    private final GestureDetector gestureDetector;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                String url = imageAt(e);
                if (url != null && imageClickListener != null) {
                    imageClickListener.onImageClick(url);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                String url = imageAt(e);
                if (url != null && imageLongClickListener != null) {
                    imageLongClickListener.onImageLongClick(url);
                }
            }
        });
    }

    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    /**
     * Turning focus off and clearing it stops the editor from taking input; enabling again does
     * not request focus.
     */
    public void setInputEnabled(boolean enabled) {
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
        if (!enabled) {
            clearFocus();
        }
    }

    public void focusEditor() {
        requestFocus();
        setSelection(length());
    }

    public void scrollToBottom() {
        setSelection(length());
        if (getLayout() != null) {
            // Scrolls so the last line sits at the bottom: layout height 900, paddings 20 and 20
            // and view height 600 give 340, and content shorter than the view gives 0.
            scrollTo(0, Math.max(0, getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight()));
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // Each call adds one more watcher. After every edit it reports the whole content as HTML,
        // so setHtml, which clears and appends, fires it once per change it makes.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChange(getHtml());
            }
        });
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setImageLongClickListener(ImageLongClickListener listener) {
        imageLongClickListener = listener;
    }

    /** Inserts the image at the cursor, on a line of its own. */
    public void insertImage(String url, String alt) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // With no selection getSelectionStart is -1, so the image goes at the start.
        int start = Math.max(getSelectionStart(), 0);
        // The object character holds the image's place in the text and the newline ends its line,
        // which getHtml writes as the br after the img tag.
        text.insert(start, "\uFFFC\n");
        // The span covers only the object character; being exclusive on both ends, text typed
        // beside it does not join the image.
        text.setSpan(new RichImageSpan(placeholder(), url, alt), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + 2);
    }

    public String getHtml() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        StringBuilder run = new StringBuilder();
        // Collects plain characters in run and flushes it, escaped, whenever an image or newline
        // comes, so the tags themselves are never escaped. For "Hi", an image and a newline this
        // gives Hi<img src=... alt=... style=...><br>.
        for (int i = 0; i < text.length(); i++) {
            RichImageSpan[] images = text.getSpans(i, i + 1, RichImageSpan.class);
            char c = text.charAt(i);
            if (images.length > 0 || c == '\n') {
                // Html.escapeHtml writes '<', '>', '&', characters outside printable ASCII and
                // repeated spaces as entities, which RichUtils.unescape reads back.
                html.append(Html.escapeHtml(run));
                run.setLength(0);
                if (images.length > 0) {
                    // Only the first span on a character is written; the style string is fixed and
                    // setHtml does not read it back.
                    html.append("<img src=\"").append(Html.escapeHtml(images[0].getSource()))
                            .append("\" alt=\"").append(Html.escapeHtml(images[0].alt))
                            .append("\" style=\"").append(IMAGE_STYLE).append("\">");
                } else {
                    html.append("<br>");
                }
            } else {
                run.append(c);
            }
        }
        return html.append(Html.escapeHtml(run)).toString();
    }

    public void setHtml(String html) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // Clearing first means the new HTML replaces the content rather than extending it.
        text.clear();
        Matcher m = TOKEN.matcher(html == null ? "" : html);
        int last = 0;
        // Text between tokens is unescaped and appended as it stands, so other tags such as <p>
        // stay as literal characters. For "a<br>b" this appends a, a newline and b.
        while (m.find()) {
            text.append(RichUtils.unescape(html.substring(last, m.start())));
            if (m.group(1) != null) {
                int at = text.length();
                // An img tag becomes one object character with a fresh span; unlike insertImage,
                // no newline is added here, since the br written after it supplies one.
                text.append('\uFFFC');
                text.setSpan(new RichImageSpan(placeholder(), RichUtils.unescape(m.group(1)), RichUtils.unescape(m.group(2))),
                        at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                text.append('\n');
            }
            last = m.end();
        }
        // Appends the text after the last token; null HTML leaves the editor empty.
        text.append(RichUtils.unescape(html == null ? "" : html.substring(last)));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (decorationStateListener != null && getText() != null) {
            // Looks one character before and after the selection: with the cursor at 5, right
            // after an image at 4, the range 4..6 finds the image span.
            int from = Math.max(0, selStart - 1);
            boolean image = getText().getSpans(from, Math.min(getText().length(), selEnd + 1), RichImageSpan.class).length > 0;
            // The listener gets the plain text, with the object character where images are, not
            // HTML; the list holds IMAGE or is empty.
            decorationStateListener.onStateChangeListener(getText().toString(),
                    image ? Collections.singletonList(Type.IMAGE) : new ArrayList<>());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector only observes: its result is ignored, so the base EditText still places the
        // cursor and handles selection.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    private String imageAt(MotionEvent e) {
        Editable text = getText();
        if (text == null || getLayout() == null) {
            return null;
        }
        int offset = getOffsetForPosition(e.getX(), e.getY());
        // A one-character window on both sides of the touch offset catches taps on either half of
        // the image, whose offset may land before or after its character.
        RichImageSpan[] images = text.getSpans(Math.max(0, offset - 1), Math.min(text.length(), offset + 1), RichImageSpan.class);
        return images.length > 0 ? images[0].getSource() : null;
    }

    private Drawable placeholder() {
        // Before layout the width is 0, so the screen width is used: 1080 px gives a 378 px
        // square. The size is fixed when the span is made and does not follow later resizes.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int size = width * 35 / 100;
        Drawable drawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.placeholder_image));
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /**
     * ImageSpan keeps the source string returned by getSource; the alt text is kept here so that
     * getHtml can write it out.
     */
    private static final class RichImageSpan extends ImageSpan {
        final String alt;

        RichImageSpan(Drawable drawable, String source, String alt) {
            super(drawable, source);
            this.alt = alt;
        }
    }
}
