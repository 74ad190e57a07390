package com.fentenix.sdk.main;

import com.fentenix.log.Logger;

/**
 * Hands the hub's notifications on. Nothing in the app listens for them, so they are only logged.
 */
public class NotifyCenter {
    private static final NotifyCenter instance = new NotifyCenter();

    public static NotifyCenter getInstance() {
        return instance;
    }

    /**
     * data is not used; only the code is logged.
     */
    public void notify(int code, Object data) {
        Logger.debug(SdkMainPayHub.TAG, "notify ", String.valueOf(code));
    }
}
