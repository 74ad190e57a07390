package com.alibaba.sdk.android.feedback.impl;

import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

/**
 * Stand-in for the Alibaba feedback SDK's FeedbackAPI: the feedback service cannot be had, so its
 * calls are accepted and do nothing, and there is never unread feedback.
 */
public class FeedbackAPI {

    public static void openFeedbackActivity() {
    }

    public static void getFeedbackUnreadCount(IUnreadCountCallback callback) {
        callback.onSuccess(0);
    }
}
