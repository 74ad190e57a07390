package com.fentenix.interfaces.network.framwork;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * A pay server response with its header (return code and error text). decodeJson reads a response
 * from JSON, or gives null when it cannot.
 */
public class Response {

    public static class Header {
        /**
         * Gson fills fields by name, so these have to match the JSON keys exactly.
         */
        public int RetCode;
        public String ErrMsg;
    }

    /**
     * Read from the key "mHeader".
     */
    private Header mHeader;

    public Header getmHeader() {
        return mHeader;
    }

    public static <T> T decodeJson(Class<T> cls, JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json.toString(), cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
