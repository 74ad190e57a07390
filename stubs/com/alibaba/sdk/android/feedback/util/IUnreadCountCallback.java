package com.alibaba.sdk.android.feedback.util;

/**
 * Stand-in for the Alibaba feedback SDK's IUnreadCountCallback: receives the unread feedback count.
 */
public interface IUnreadCountCallback {

    void onSuccess(int count);

    void onError(int code, String message);
}
