package com.fentenix.utils;

import com.fentenix.log.Logger;

import java.util.Map;

/**
 * Pay events; there is no statistics service in this build, so they are only logged.
 */
public class StatisticsUtil {

    /**
     * params may be null; String.valueOf then prints "null".
     */
    public static void onEvent(String event, Map<String, String> params) {
        Logger.debug("StatisticsUtil", event, " ", String.valueOf(params));
    }
}
