/*
 * Wraps Umeng's PushAgent, always obtained for the application context. init registers the device,
 * and openPush and stopPush enable or disable delivery. Each call reports back through a callback
 * that only writes a log line, so callers learn nothing of success or failure.
 */
package com.jj.reviewnote.app.futils;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The app's use of Umeng push: register this device at start, and switch receiving pushes on or
 * off from the reminder setting. Results are only logged.
 */
public class UmengPushFUtils {

    public static void init() {
        PushAgent.getInstance(MyApplication.getContext()).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                MyLog.log(ValueOfTag.Tag_Set, "push registered " + deviceToken, 2);
            }

            @Override
            public void onFailure(String s, String s1) {
                MyLog.log(ValueOfTag.Tag_Set, "push register failed " + s + " " + s1, 2);
            }
        });
    }

    public static void openPush() {
        PushAgent.getInstance(MyApplication.getContext()).enable(getCallback("enable"));
    }

    public static void stopPush() {
        PushAgent.getInstance(MyApplication.getContext()).disable(getCallback("disable"));
    }

    /**
     * Builds one enable or disable callback. action names the request in both the success and the
     * failure log line, and on failure it is followed by the two strings Umeng passes.
     */
    private static IUmengCallback getCallback(final String action) {
        return new IUmengCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Set, "push " + action, 3);
            }

            @Override
            public void onFailure(String s, String s1) {
                MyLog.log(ValueOfTag.Tag_Set, "push " + action + " failed " + s + " " + s1, 3);
            }
        };
    }
}
