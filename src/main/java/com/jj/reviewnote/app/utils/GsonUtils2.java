package com.jj.reviewnote.app.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Rebuilds a value kept locally as JSON (e.g. a cached server answer) into the given, possibly
 * generic, type.
 */
public class GsonUtils2 {

    private static final Gson gson = new Gson();

    public static <T> T fromLocalJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
