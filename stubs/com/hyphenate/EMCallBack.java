package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK's EMCallBack: the result of one call to the local IM store.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
