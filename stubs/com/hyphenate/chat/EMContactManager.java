package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Hyphenate IM SDK's EMContactManager: contacts and contact requests between the
 * accounts of the local IM store, held in memory. A request reaches the invited user's contact
 * listener when that user logs in on this machine, and so does the news that it was accepted.
 */
public class EMContactManager {
    private final EMClient client;
    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** invited user -> (inviting user -> reason), until accepted */
    private final Map<String, Map<String, String>> requests = new HashMap<>();
    /** invited user -> requests not yet told to a listener */
    private final Map<String, Map<String, String>> undelivered = new HashMap<>();
    /** inviting user -> users who accepted, not yet told to a listener */
    private final Map<String, Set<String>> acceptedUndelivered = new HashMap<>();
    private EMContactListener contactListener;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public synchronized void setContactListener(EMContactListener listener) {
        contactListener = listener;
    }

    /**
     * The callback runs on the caller's thread before this returns, not later on a background
     * thread as in the SDK.
     */
    public void aysncAddContact(String username, String reason, EMCallBack callback) {
        String me = client.getCurrentUser();
        if (me == null) {
            callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            of(requests, username).put(me, reason);
            of(undelivered, username).put(me, reason);
        }
        callback.onSuccess();
    }

    /**
     * This also calls back on the caller's thread. It then fires onContactAdded on the single
     * listener this manager holds for the whole machine.
     */
    public void asyncAcceptInvitation(String username, EMCallBack callback) {
        String me = client.getCurrentUser();
        EMContactListener listener;
        synchronized (this) {
            if (me == null || of(requests, me).remove(username) == null) {
                callback.onError(EMClient.ERROR_INVALID_USER, "no contact request from " + username);
                return;
            }
            contactsOf(me).add(username);
            contactsOf(username).add(me);
            setOf(acceptedUndelivered, username).add(me);
            listener = contactListener;
        }
        callback.onSuccess();
        if (listener != null) {
            listener.onContactAdded(username);
        }
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        String me = client.getCurrentUser();
        if (me == null) {
            throw new HyphenateException("not logged in");
        }
        return new ArrayList<>(contactsOf(me));
    }

    void deliverInvitations(String username) {
        Map<String, String> pending;
        Set<String> accepted;
        EMContactListener listener;
        synchronized (this) {
            listener = contactListener;
            if (listener == null) {
                return;
            }
            pending = new LinkedHashMap<>(of(undelivered, username));
            undelivered.remove(username);
            accepted = new LinkedHashSet<>(setOf(acceptedUndelivered, username));
            acceptedUndelivered.remove(username);
        }
        for (Map.Entry<String, String> request : pending.entrySet()) {
            listener.onContactInvited(request.getKey(), request.getValue());
        }
        for (String friend : accepted) {
            listener.onFriendRequestAccepted(friend);
            listener.onContactAdded(friend);
        }
    }

    private Set<String> contactsOf(String username) {
        return setOf(contacts, username);
    }

    private static Set<String> setOf(Map<String, Set<String>> map, String username) {
        Set<String> set = map.get(username);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(username, set);
        }
        return set;
    }

    private static Map<String, String> of(Map<String, Map<String, String>> map, String username) {
        Map<String, String> inner = map.get(username);
        if (inner == null) {
            inner = new LinkedHashMap<>();
            map.put(username, inner);
        }
        return inner;
    }
}
