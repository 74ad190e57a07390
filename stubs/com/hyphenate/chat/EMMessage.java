package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Hyphenate IM SDK's EMMessage: one message of the local IM store, with its
 * attributes.
 */
public class EMMessage {

    public enum ChatType {
        Chat
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final String from;
    private final String to;
    private final Direct direct;
    private final EMMessageBody body;
    private final Map<String, Object> attributes;

    private EMMessage(String from, String to, Direct direct, EMMessageBody body, Map<String, Object> attributes) {
        this.from = from;
        this.to = to;
        this.direct = direct;
        this.body = body;
        this.attributes = attributes;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, Direct.SEND,
                new EMTextMessageBody(content), new HashMap<String, Object>());
    }

    EMMessage receivedCopy() {
        return new EMMessage(from, to, Direct.RECEIVE, body, new HashMap<>(attributes));
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /**
     * Only boolean attributes can be set here, while the SDK also has overloads for string, int,
     * long and JSON values.
     */
    public synchronized void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public synchronized boolean getBooleanAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof Boolean)) {
            throw new HyphenateException("no boolean attribute " + name);
        }
        return (Boolean) value;
    }
}
