package com.fentenix.sdk.main;

/**
 * The pay SDK's account session; it holds nothing across destroy.
 */
public class SdkMainAccount {
    private static SdkMainAccount instance;

    public static synchronized SdkMainAccount getInstance() {
        if (instance == null) {
            instance = new SdkMainAccount();
        }
        return instance;
    }

    /**
     * The next getInstance creates a fresh session; holders of the old one keep it.
     */
    public void destroy() {
        synchronized (SdkMainAccount.class) {
            instance = null;
        }
    }
}
