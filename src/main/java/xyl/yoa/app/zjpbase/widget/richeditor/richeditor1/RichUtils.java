/*
 * Answers questions about the HTML that RichEditor writes, using three regexes: one finds img src
 * values, one strips tags and one finds entities. isEmpty and returnImageUrlsFromHtml build on
 * these, and unescape is shared with RichEditor.setHtml to turn escaped text back into characters.
 */
package xyl.yoa.app.zjpbase.widget.richeditor.richeditor1;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reading the HTML written by {@link RichEditor}.
 */
public class RichUtils {

    private static final Pattern IMAGE_SOURCE = Pattern.compile("<img[^>]*\\ssrc=\"([^\"]*)\"");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#x[0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);");

    /** Whether the HTML holds neither an image nor any visible text. */
    public static boolean isEmpty(String html) {
        if (html == null) {
            return true;
        }
        // Any img tag with a src counts as content, even one with an empty src. Otherwise
        // "<br>&nbsp;<br>" is empty: the tags go, &nbsp; becomes a plain space, and trim removes
        // it.
        return !IMAGE_SOURCE.matcher(html).find()
                && unescape(TAG.matcher(html).replaceAll("")).trim().isEmpty();
    }

    /** The addresses of the images in the HTML, in order. */
    public static ArrayList<String> returnImageUrlsFromHtml(String html) {
        ArrayList<String> urls = new ArrayList<>();
        if (html == null) {
            return urls;
        }
        Matcher m = IMAGE_SOURCE.matcher(html);
        // Duplicates are kept, one entry per tag.
        while (m.find()) {
            urls.add(unescape(m.group(1)));
        }
        return urls;
    }

    /** Plain text of an escaped HTML text run (entities resolved, no tags expected). */
    static String unescape(String escaped) {
        Matcher m = ENTITY.matcher(escaped);
        StringBuilder out = new StringBuilder();
        int last = 0;
        // Makes one left-to-right pass, so "&amp;lt;" yields "&lt;" and not "<"; entities not in
        // the pattern, such as &copy;, stay as written.
        while (m.find()) {
            out.append(escaped, last, m.start());
            String name = m.group(1);
            if (name.startsWith("#x")) {
                out.appendCodePoint(Integer.parseInt(name.substring(2), 16));
            } else if (name.startsWith("#")) {
                // Numbers too large for an int, or beyond the Unicode range, make parseInt or
                // appendCodePoint throw.
                out.appendCodePoint(Integer.parseInt(name.substring(1)));
            } else {
                switch (name) {
                    case "amp": out.append('&'); break;
                    case "lt": out.append('<'); break;
                    case "gt": out.append('>'); break;
                    case "quot": out.append('"'); break;
                    case "apos": out.append('\''); break;
                    // Only nbsp reaches here, and it is mapped to an ordinary space.
                    default: out.append(' '); break;
                }
            }
            last = m.end();
        }
        return out.append(escaped, last, escaped.length()).toString();
    }
}
