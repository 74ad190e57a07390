// Stand-in for MRichEditor's RichEditorAction: drives the editor page in a WebView by calling its
// JavaScript functions (bold(), foreColor('#rrggbb'), insertHtml('...'), refreshHTML(), ...).
package com.even.mricheditor;

import android.webkit.WebView;

public class RichEditorAction {

    private final WebView webView;

    public RichEditorAction(WebView webView) {
        this.webView = webView;
    }

    /** Makes text safe inside a single-quoted JavaScript string. */
    public static String filterNoteData(String data) {
        if (data == null) {
            return "";
        }
        return data.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\r", "")
                .replace("\n", "\\n");
    }

    public void command(ActionType type) {
        call(type.function + "()");
    }

    public void backColor(String color) {
        call("backColor('" + filterNoteData(color) + "')");
    }

    public void foreColor(String color) {
        call("foreColor('" + filterNoteData(color) + "')");
    }

    public void fontName(String name) {
        call("fontName('" + filterNoteData(name) + "')");
    }

    public void fontSize(int size) {
        call("fontSize(" + size + ")");
    }

    public void lineHeight(double lineHeight) {
        call("lineHeight(" + lineHeight + ")");
    }

    public void insertHtml(String html) {
        call("insertHtml('" + filterNoteData(html) + "')");
    }

    public void clear() {
        call("clear()");
    }

    public void undo() {
        call("undo()");
    }

    public void redo() {
        call("redo()");
    }

    /** Asks the page for its HTML; the page answers through callback.returnHtml. */
    public void refreshHtml(RichEditorCallback callback, RichEditorCallback.OnGetHtmlListener listener) {
        callback.setOnGetHtmlListener(listener);
        call("refreshHTML()");
    }

    private void call(String js) {
        webView.loadUrl("javascript:" + js);
    }
}
