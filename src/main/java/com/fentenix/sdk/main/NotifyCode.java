package com.fentenix.sdk.main;

/**
 * Codes of the hub's notifications.
 */
public class NotifyCode {
    /**
     * The only code defined; NotifyCenter logs it and does nothing else.
     */
    public static final int LOAD_CHARGE_LIST = 1;
}
