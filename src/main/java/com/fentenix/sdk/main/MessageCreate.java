package com.fentenix.sdk.main;

import android.os.Bundle;
import android.os.Message;

/**
 * Builds a result message for the hub's handler: the code, the text as obj and the app response
 * signature under "sign".
 */
public class MessageCreate {

    public static Message createMessage(int what, String msg, String sign) {
        // Taken from Android's message pool, not newly allocated.
        Message message = Message.obtain();
        message.what = what;
        message.obj = msg;
        Bundle data = new Bundle();
        // sign may be null; the key is set either way.
        data.putString("sign", sign);
        message.setData(data);
        return message;
    }
}
