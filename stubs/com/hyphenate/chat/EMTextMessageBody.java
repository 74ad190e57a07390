package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK's EMTextMessageBody: a text message's content. Its string form
 * is the text quoted after "txt:", which is the form the callers cut the text back out of.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
