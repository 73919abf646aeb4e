package com.zennerel.baselib.manager;

import com.zennerel.baselib.app.BaseApp;

import java.io.File;

/**
 * Folders of the app's image cache, under the external cache folder (internal when there is no
 * external storage). Each getter creates its folder and returns its path.
 */
public class FileManager {

    /** Cropped images (e.g. the avatar before upload). */
    public static String getCacheImageCutPath() {
        return dir("image/cut");
    }

    /** Temporary images (e.g. compressed copies before upload). */
    public static String getCacheImageTmpPath() {
        return dir("image/tmp");
    }

    private static String dir(String name) {
        File root = BaseApp.instance.getExternalCacheDir();
        if (root == null) {
            root = BaseApp.instance.getCacheDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getPath();
    }
}
