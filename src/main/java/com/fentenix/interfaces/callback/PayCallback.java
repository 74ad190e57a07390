package com.fentenix.interfaces.callback;

/**
 * Result of paying an order through a channel or the web page.
 */
public interface PayCallback {

    void onPaySuccess();

    void onPayFail(String msg);

    /**
     * PaySdkCode uses 2 as the code for cancel.
     */
    void onPayCancel(int type);
}
