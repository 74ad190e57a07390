package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate IM SDK's EMChatManager: conversations of the local IM store, held in
 * memory per account. Sending puts the message into the sender's conversation and a received copy
 * into the recipient's; the listeners are told.
 */
public class EMChatManager {
    private final EMClient client;
    /** owner -> (peer -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * Stores the message and tells the listeners synchronously on the calling thread, unlike the
     * Hyphenate SDK, which sends through its server in the background.
     */
    public void sendMessage(EMMessage message) {
        EMMessage received = message.receivedCopy();
        synchronized (this) {
            getConversation(message.getFrom(), message.getTo()).addMessage(message);
            if (!message.getTo().equals(message.getFrom())) {
                getConversation(message.getTo(), message.getFrom()).addMessage(received);
            }
        }
        boolean toMe = message.getTo().equals(client.getCurrentUser());
        for (EMMessageListener listener : listeners) {
            if (toMe) {
                listener.onMessageReceived(Collections.singletonList(received));
            } else {
                listener.onMessageDelivered(Collections.singletonList(message));
            }
        }
    }

    /** The conversations are held in memory, so there is nothing more to load. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> mine = conversations.get(client.getCurrentUser());
        return mine == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(mine);
    }

    public synchronized EMConversation getConversation(String username) {
        return getConversation(client.getCurrentUser(), username);
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private EMConversation getConversation(String owner, String peer) {
        Map<String, EMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        EMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new EMConversation(peer);
            map.put(peer, conversation);
        }
        return conversation;
    }
}
