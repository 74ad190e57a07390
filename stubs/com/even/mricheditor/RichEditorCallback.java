// Stand-in for MRichEditor's RichEditorCallback: the object the editor page calls through the
// JavaScript bridge. returnHtml hands the page's HTML to the listener given to
// RichEditorAction.refreshHtml; updateCurrentStyle passes the page's current styles, a JSON object
// of action name -> value, e.g. {"bold":"true"}, to notifyFontStyleChange.
package com.even.mricheditor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RichEditorCallback {

    public interface OnGetHtmlListener {
        void getHtml(String html);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetHtmlListener onGetHtmlListener;

    void setOnGetHtmlListener(OnGetHtmlListener listener) {
        onGetHtmlListener = listener;
    }

    @JavascriptInterface
    public void returnHtml(final String html) {
        final OnGetHtmlListener listener = onGetHtmlListener;
        onGetHtmlListener = null;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.getHtml(html);
                }
            });
        }
    }

    @JavascriptInterface
    public void updateCurrentStyle(String currentStyle) {
        final JSONObject styles;
        try {
            styles = new JSONObject(currentStyle);
        } catch (JSONException e) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ActionType type : ActionType.values()) {
                    if (styles.has(type.function)) {
                        notifyFontStyleChange(type, styles.optString(type.function));
                    }
                }
            }
        });
    }

    protected abstract void notifyFontStyleChange(ActionType type, String value);
}
