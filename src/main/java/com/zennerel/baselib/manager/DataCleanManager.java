package com.zennerel.baselib.manager;

import java.io.File;

/**
 * Deletes cached files.
 */
public class DataCleanManager {

    /**
     * Deletes everything inside the folder at path; the folder itself stays.
     */
    public static void cleanCustomCache(String path) {
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
