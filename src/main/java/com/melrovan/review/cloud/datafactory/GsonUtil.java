package com.melrovan.review.cloud.datafactory;

import com.google.gson.Gson;

/**
 * Reads JSON into the project's beans.
 */
public class GsonUtil {

    /**
     * A Gson instance can be shared across threads, so one instance serves every call.
     */
    private static final Gson gson = new Gson();

    /**
     * Malformed JSON throws JsonSyntaxException; null or empty text gives null.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
