// Stand-in for ByWebView's OnTitleProgressCallback: told the title of each page the web view loads.
package me.jingbin.web;

public abstract class OnTitleProgressCallback {

    public void onReceivedTitle(String title) {
    }
}
