package com.jj.reviewnote.app.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON to and from the app's beans. Null text gives null; malformed text throws JsonSyntaxException.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * type is the full list type, e.g. new TypeToken&lt;List&lt;Foo&gt;&gt;(){}.getType().
     */
    public static <T> List<T> jsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
