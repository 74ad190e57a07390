package com.jj.reviewnote.app.futils.richeditor.util;

import android.text.TextUtils;

/**
 * Note content as HTML. Content written in the plain editor is text, not HTML: it is escaped and
 * its line breaks become &lt;br&gt;.
 */
public class GetShowHtmlDataUtils {

    /**
     * The content as HTML, for the rich editor; null gives "". Content is taken as HTML only with a
     * closing tag or a &lt;br&gt;, &lt;hr&gt; or &lt;img&gt; (the rich editor's picture), so plain
     * text such as "List&lt;String&gt;" is escaped.
     */
    public static String getHtmlDta(String content) {
        if (content == null) {
            return "";
        }
        if (content.matches("(?s).*(</[a-zA-Z][^>]*>|<(br|hr|img)\\b[^>]*>).*")) {
            return content;
        }
        return TextUtils.htmlEncode(content).replace("\n", "<br>");
    }

    /**
     * A whole page showing the content: UTF-8, scaled to the screen, wrapping long words and
     * shrinking wide images to the page width.
     */
    public static String getShowHtmlDta(String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + getHtmlDta(content) + "</body></html>";
    }
}
