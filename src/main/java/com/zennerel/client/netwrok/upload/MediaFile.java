package com.zennerel.client.netwrok.upload;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Image types by file extension, for upload parts.
 */
public class MediaFile {

    private static final Map<String, String> IMAGE_TYPES = new HashMap<>();

    static {
        IMAGE_TYPES.put("jpg", "image/jpeg");
        IMAGE_TYPES.put("jpeg", "image/jpeg");
        IMAGE_TYPES.put("png", "image/png");
        IMAGE_TYPES.put("gif", "image/gif");
        IMAGE_TYPES.put("bmp", "image/bmp");
        IMAGE_TYPES.put("webp", "image/webp");
    }

    public static boolean isImageFileType(String path) {
        return getImageFileType(path) != null;
    }

    /**
     * @return the MIME type of the image at path, e.g. "image/jpeg", or null if it is not an image
     */
    public static String getImageFileType(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null;
        }
        return IMAGE_TYPES.get(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
