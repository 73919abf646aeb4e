/*
 * Turns any object into JSON text with one Gson instance.
 */
package com.zennerel.baselib.utils;

import com.google.gson.Gson;

/**
 * JSON serialisation with Gson.
 */
public class JsonUtil {

    /**
     * Gson is thread-safe, so this single instance is reused for every call.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
