/*
 * Hashes text with MD5 over its UTF-8 bytes and writes the 16-byte digest as lower-case hex, two
 * digits per byte.
 */
package com.zennerel.baselib.utils.encryption;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class MD5Utils {

    /**
     * MD5 of the UTF-8 bytes of the text as 32 lower-case hex digits.
     */
    public static String encryptMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble first, each masked to 0..15 so a negative byte brings no sign bits;
                // e.g. byte -1 gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
