package com.zennerel.baselib.utils;

/**
 * Lenient conversions between text and numbers: a null, empty or unparsable text gives 0, so
 * getters built on it never throw.
 */
public class ConvertUtil {

    public static int stringToInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long stringToLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float stringToFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }
}
