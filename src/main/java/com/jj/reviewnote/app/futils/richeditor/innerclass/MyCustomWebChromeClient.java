/*
 * Loads the note into the editor by waiting until page progress reaches 100 and only then calling
 * insertHtml. The isContentSet flag keeps the insert to a single time.
 */
package com.jj.reviewnote.app.futils.richeditor.innerclass;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.even.mricheditor.RichEditorAction;

/**
 * Puts the note's HTML into the editor once the editor page has loaded, a single time.
 */
public class MyCustomWebChromeClient extends WebChromeClient {

    private final Activity activity;
    private final String content;
    private final RichEditorAction richEditorAction;
    private boolean isContentSet;

    public MyCustomWebChromeClient(Activity activity, String content, RichEditorAction richEditorAction) {
        this.activity = activity;
        this.content = content;
        this.richEditorAction = richEditorAction;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress can report 100 again, for example on a reload; the flag prevents a second
        // insert, and nothing is inserted once the activity is finishing.
        if (newProgress == 100 && !isContentSet && !activity.isFinishing()) {
            isContentSet = true;
            // The flag is set even when the content is null or empty, so no later progress event
            // inserts anything.
            if (content != null && content.length() > 0) {
                richEditorAction.insertHtml(content);
            }
        }
    }
}
