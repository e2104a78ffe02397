/*
 * Wraps an HTML fragment in a full page sized for a mobile WebView. Images are scaled to the page
 * width, margins are removed, and paragraphs are set to break long words anywhere.
 */
package xyl.yoa.app.zjpbase.utils;

import android.text.TextUtils;

/**
 * 功能：处理html工具类
 */

public class HtmlUtils {

    public static String getHtmlData(String bodyHTML) {
        // A non-empty fragment with no opening paragraph tag is wrapped in one first, so
        // webViewBreak can style it through the replacement path.
        if (!TextUtils.isEmpty(bodyHTML) && !bodyHTML.contains("<p>")) {
            bodyHTML = "<p>" + bodyHTML + "</p>";
        }

        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>"
                + "</head><body>"
                + webViewBreak(bodyHTML)
                + "</body></html>";
        return html;
    }

    /**
     * html富文本文字换行
     *
     * @param html
     * @return
     */
    public static String webViewBreak(String html) {
        if (html == null) {
            return html;
        }
        // Text of seven characters or fewer, or text lacking an opening or closing paragraph tag,
        // is wrapped in a styled paragraph. Otherwise every plain opening paragraph tag gets the
        // style, while tags that carry attributes are left unchanged.
        if (html.length() > "<p>".length() + "</p>".length()) {
            if (html.contains("<p>") && html.contains("</p>")) {
                html = html.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            } else {
                html = "<p style=\"word-break:break-all\">" + html + "</p>";
            }
        } else {
            html = "<p style=\"word-break:break-all\">" + html + "</p>";
        }
        return html;
    }

}
