// Stand-in for ByWebView's OnByWebClientCallback: told when the web view starts loading a page.
package me.jingbin.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

public abstract class OnByWebClientCallback {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
