/*
 * Drives a page loaded in a WebView by calling named JavaScript functions. Each public method
 * builds a "javascript:" call string and hands it to load, so the page must define functions with
 * these names.
 */
package com.jj.reviewnote.app.view.Utils;

import android.os.Build;
import android.webkit.WebView;

import com.even.mricheditor.RichEditorAction;

public class TextReviewAction {
    private WebView mWebView;
    public TextReviewAction(WebView webView) {
        this.mWebView = webView;
    }
    public void addContent(String msg) {
        // The message is first passed through RichEditorAction.filterNoteData and then wrapped in
        // single quotes as the only argument to addContent.
        String js = "javascript:addContent('" + RichEditorAction.filterNoteData(msg) + "')";
        load(js);
    }
    public void blockNext() {
        String js = "javascript:blockNext()";
        load(js);
    }
    public void blockBefore() {
        String js = "javascript:blockBefore()";
        load(js);
    }
    public void switchAll() {
        String js = "javascript:switchAll()";
        load(js);
    }
    public void setLineHeightMiddle() {
        String js = "javascript:setLineHeightMiddle()";
        load(js);
    }
    public void setLineHeight() {
        String js = "javascript:setLineHeight()";
        load(js);
    }
    public void setLineHeightNormal() {
        String js = "javascript:setLineHeightNormal()";
        load(js);
    }
    public void setYellowBlockColor() {
        String js = "javascript:setYellowBlockColor()";
        load(js);
    }
    public void setRedBlockColor() {
        String js = "javascript:setRedBlockColor()";
        load(js);
    }
    public void setGreenBlockColor() {
        String js = "javascript:setGreenBlockColor()";
        load(js);
    }
    public void setGreenTwoBlockColor() {
        String js = "javascript:setGreenTwoBlockColor()";
        load(js);
    }

    /**
     * On API 19 and above, evaluateJavascript is used with a null callback, so any result is
     * discarded. Older versions run the same string through loadUrl. As with any WebView call,
     * this must happen on the WebView's thread.
     */
    private void load(String js) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(js, null);
        } else {
            mWebView.loadUrl(js);
        }
    }
    public void clear() {
        String js = "javascript:clear()";
        load(js);
    }
}
