/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate, stubs/): download events of
 * DownloadManager, delivered on the main thread.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    /** max is the file size in bytes, progress the bytes received so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
