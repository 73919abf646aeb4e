/*
 * Replaces each backslash-u escape with four hex digits by the one char it encodes and copies all
 * other text unchanged.
 */
package com.zennerel.baselib.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns \\uXXXX escapes (as in JSON text) back into characters, for readable logs.
 */
public class UnicodeUtil {

    private static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ESCAPE.matcher(text);
        StringBuffer out = new StringBuffer(text.length());
        while (matcher.find()) {
            // Four hex digits never exceed FFFF, so the value always fits one char.
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement keeps a decoded backslash or dollar sign from being read as a group
            // reference.
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
