/*
 * Loads note content into WebViews in three ways: rendered HTML built from a stored path, a
 * generated page for hiding and revealing underlined text, or a URL loaded directly. Each method
 * first makes the background transparent and sets UTF-8 as the default text encoding.
 * loadBlockData wraps the caller's HTML in a page whose jQuery scripts drive the hiding. It is the
 * only method that gives a file-asset base, which those scripts need in order to load. No state is
 * kept between calls.
 */
package com.jj.reviewnote.mvp.ui.holder.Utils;

import android.webkit.WebView;

import com.jj.reviewnote.app.futils.richeditor.util.GetShowHtmlDataUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

public class WebViewLoadUtils {


    /**
     * Converts the path to display HTML through GetShowHtmlDataUtils and loads it inline.
     * JavaScript is not turned on here, so the page can only use what the WebView's settings
     * already allow.
     */
    public static void loadData(WebView webView, String path) {

        // 设置背景透明
        webView.setBackgroundColor(0);
        // Setting the default encoding alongside the explicit UTF-8 argument below keeps non-ASCII
        // note text from being decoded with another charset.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        String content = GetShowHtmlDataUtils.getShowHtmlDta(path);

        MyLog.log(ValueOfTag.Tag_Rich_Editor, "show_" + content, 2);

        // Loaded with a (null) base URL, so a '#' or '%' in the note is shown, not read as part of a URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

    /**
     * Builds one HTML document as a string: the fixed head with its scripts, then the caller's
     * content inside the content div, then the closing tags. In the scripts, blockNext reveals the
     * first <u> with class block and repeats while the revealed one holds only whitespace.
     * blockBefore hides the last revealed one in the same way. switchAll reveals all when any is
     * hidden, otherwise hides all.
     */
    public static void loadBlockData(WebView webView, String content) {

        // 设置背景透明
        webView.setBackgroundColor(0);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // The page hides each <u> element with matching text and background colors and reveals it
        // on click. The buttons step forward, step back or switch all. The jQuery file is
        // referenced by a relative name, resolved against the app's assets folder.
        String path = "<!DOCTYPE html>\n" +
                "\n" +
                "<html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
                "<head>\n" +
                "    <meta charset=\"utf-8\" />\n" +
                "    <title></title>\n" +
                "\n" +
                "    <script src=\"jquery-3.3.1.min.js\"></script>\n" +
                "\n" +
                "    <script>\n" +
                "\n" +
                "        $(document).ready(function () {\n" +
                "\n" +
                "            // addContent(\"<p>dfakdfjasdf&nbsp;<u>&nbsp;dfa dfkasdfkaskdfjasdjf&nbsp; </u>dfjaksdfjaskfdasdjkfasdf<u>dfkjajkdfkjasdfjasfdkjaj&nbsp; &nbsp;的看法就快点放假啊打飞机啊士大夫</u></p><p><u>宽带缴费卡到甲方单方</u></p><p>打开房间啊上的飞机喀什地方</p><p><u>加大开发及</u></p>\");\n" +
                "            // addContent(\"<u>aaaa<p>tttt</p></u><u></u> <u>aaaa</u><u></u><u>aaaa</u><u></u><u>aaaa</u><u></u><u>aaaa</u><u></u><u>aaaa</u><u></u>\");\n" +
                "\n" +
                "            $(\"#btn_a\").click(function () {\n" +
                "                blockNext();\n" +
                "            });\n" +
                "\n" +
                "            $(\"#btn_b\").click(function () {\n" +
                "                blockBefore();\n" +
                "            });\n" +
                "\n" +
                "            $(\"#btn_c\").click(function () {\n" +
                "                switchAll();\n" +
                "            });\n" +
                "\n" +
                "            $(\"#btn_d\").click(function () {\n" +
                "\n" +
                "\n" +
                "            });\n" +
                "        });\n" +
                "\n" +
                "        // 点击条目切换显示\n" +
                "        function show(s) {\n" +
                "\n" +
                "            if (s.hasClass(\"block\")) {\n" +
                "                s.attr(\"style\", \"color: rgb(0, 0, 0); background-color: rgb(255, 255, 0)\").attr(\"class\", \"unblock\");\n" +
                "\n" +
                "                s.removeClass(\"block\");\n" +
                "            } else {\n" +
                "                s.attr(\"style\", \"color: rgb\\(255, 200, 0\\); background-color: rgb\\(255, 200, 0\\)\").attr(\"class\", \"block\");\n" +
                "                s.removeClass(\"unblock\");\n" +
                "            }\n" +
                "        };\n" +
                "\n" +
                "        // 点击显示下一个\n" +
                "        function blockNext() {\n" +
                "\n" +
                "            var x = $('u[class = block]').first();\n" +
                "\n" +
                "            if (x.length == 0) {\n" +
                "                return;\n" +
                "            }\n" +
                "\n" +
                "            console.log(x);\n" +
                "            console.log(x.html());\n" +
                "\n" +
                "            x.removeClass(\"block\");\n" +
                "            x.attr(\"style\", \"color: rgb(0, 0, 0); background-color: rgb(255, 255, 0)\").attr(\"class\", \"unblock\");\n" +
                "            if (x.html().trim().length == 0) {\n" +
                "                blockNext();\n" +
                "            }\n" +
                "        }\n" +
                "\n" +
                "        // 点击隐藏最后一个\n" +
                "        function blockBefore() {\n" +
                "\n" +
                "            var x = $('u[class = unblock]').last();\n" +
                "\n" +
                "            if (x.length == 0) {\n" +
                "                return;\n" +
                "            }\n" +
                "\n" +
                "            x.removeClass(\"unblock\");\n" +
                "            x.attr(\"style\", \"color: rgb\\(255, 200, 0\\); background-color: rgb\\(255, 200, 0\\)\").attr(\"class\", \"block\");\n" +
                "              if (x.html().trim().length == 0) {\n" +
                "                blockBefore();\n" +
                "            }\n" +
                "        }\n" +
                "\n" +
                "        // 全部切换显示\n" +
                "        function switchAll() {\n" +
                "\n" +
                "            var x = $('u[class = block]');\n" +
                "            if (x.length > 0) {\n" +
                "                $('u')\n" +
                "                    .attr(\"style\", \"color: rgb(0, 0, 0); background-color: rgb(255, 255, 0)\")\n" +
                "                    .attr(\"class\", \"unblock\").removeClass(\"block\");\n" +
                "            } else {\n" +
                "                $('u')\n" +
                "                    .attr(\"style\", \"color: rgb\\(255, 200, 0\\); background-color: rgb\\(255, 200, 0\\)\")\n" +
                "                    .attr(\"class\", \"block\").removeClass(\"unblock\");\n" +
                "            }\n" +
                "        }\n" +
                "\n" +
                "        // 添加内容\n" +
                "        function addContent(content) {\n" +
                "            $(\"#content\").append(content);\n" +
                "            $('u')\n" +
                "                .attr(\"style\", \"color: rgb\\(255, 200, 0\\); background-color: rgb\\(255, 200, 0\\)\")\n" +
                "                .attr(\"class\", \"block\")\n" +
                "                .on(\"click\", function () {\n" +
                "                    show($(this));\n" +
                "                });\n" +
                "        }\n" +
                "\n" +
                "          // 清空内容\n" +
                "        function clear() {\n" +
                "            $(\"#content\").empty();\n" +
                "        }\n" +
                "\n" +
                "    </script>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<div id=\"content\">";

        // Content is appended raw, so its HTML becomes part of the page. Its <u> elements get the
        // block class, hidden colors and the click handler only when addContent runs; the ready
        // handler wires up just the three buttons. Example: with three hidden <u> where the second
        // is empty, the first blockNext reveals the first, and the next one reveals the second and
        // then at once the third.
        path += content;

        path += "\n" +
                "</div>\n" +
                "</body>\n" +
                "</html>\n";

        // The asset base is what lets the page's relative script reference load from the app's
        // assets. With a null base, as in loadData, $ would be undefined and every button would do
        // nothing.
        webView.loadDataWithBaseURL("file:///android_asset/", path, "text/html", "UTF-8", null);

        // JavaScript is enabled after loadDataWithBaseURL is called.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Loads the path as a URL exactly as given, then applies transparency again and turns on DOM
     * storage and JavaScript.
     */
    public static void loadUrl(WebView mWebview, String path) {

        // 设置背景透明
        mWebview.setBackgroundColor(0);
        mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebview.loadUrl(path);

        mWebview.setBackgroundColor(0);
        // DOM storage gives loaded pages access to localStorage and sessionStorage.
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setJavaScriptEnabled(true);

    }
}
