package com.fentenix.network;

import java.util.Map;

/**
 * Text requests of the pay SDK. The pay service cannot be reached from this build (billing is not
 * available), so every request answers empty, which the callers treat as no answer.
 */
public class HttpRequester {
    private static final HttpRequester instance = new HttpRequester();

    public static HttpRequester getInstance() {
        return instance;
    }

    public String requestText(String url, String method, byte[] body, boolean followRedirects, Map<String, String> headers,
                              int connectTimeout, int readTimeout, String host) {
        // Every argument is ignored, and the answer is always an empty string, never null.
        return "";
    }
}
