package com.fentenix.sdk.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web pay page (PARAM_URL) in a WebView. Leaving it with back tells the hub the web pay
 * was cancelled.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a client set, links open inside this WebView instead of the browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("PARAM_URL"));
    }

    @Override
    public void onBackPressed() {
        // The hub is told before super closes the page; 2 is the cancel code that PaySdkCode also
        // uses.
        SdkMainPayHub.getInstance().onWebPayCallback(this, 2);
        super.onBackPressed();
    }
}
