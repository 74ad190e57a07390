package com.fentenix.sdk.main;

/**
 * The pay SDK's configuration session; it holds nothing across destroy.
 */
public class UpdateConfigInfo {
    private static UpdateConfigInfo instance;

    public static synchronized UpdateConfigInfo getInstance() {
        if (instance == null) {
            instance = new UpdateConfigInfo();
        }
        return instance;
    }

    /**
     * After this, the next getInstance builds a new instance; earlier references stay valid.
     */
    public void destroy() {
        synchronized (UpdateConfigInfo.class) {
            instance = null;
        }
    }
}
