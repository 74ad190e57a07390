package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Stand-in for the Hyphenate IM SDK's EMClient: an IM store on this machine. Accounts are kept in
 * the app's preferences; contacts, requests and conversations are held by the managers in memory.
 * Nothing leaves the machine.
 */
public class EMClient {
    static final int ERROR_INVALID_USER = 202;
    static final int ERROR_NOT_LOGGED_IN = 201;

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private SharedPreferences accounts;
    private String currentUser;

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        accounts = context.getApplicationContext().getSharedPreferences("em_accounts", Context.MODE_PRIVATE);
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts == null) {
            throw new HyphenateException("the IM client is not initialised");
        }
        if (accounts.contains(username)) {
            throw new HyphenateException("the user already exists: " + username);
        }
        accounts.edit().putString(username, password).apply();
    }

    /**
     * Unlike the SDK, which logs in on a background thread, this checks the stored password and
     * calls back on the caller's thread before login returns.
     */
    public void login(String username, String password, EMCallBack callback) {
        synchronized (this) {
            if (accounts == null || password == null || !password.equals(accounts.getString(username, null))) {
                callback.onError(ERROR_INVALID_USER, "invalid user name or password");
                return;
            }
            currentUser = username;
        }
        callback.onSuccess();
        contactManager.deliverInvitations(username);
    }

    /**
     * unbindToken is ignored, and onSuccess always runs at once on the caller's thread rather than
     * after a background logout as in the SDK.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
