/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate, stubs/): download options the app sets before
 * DownloadManager.download().
 */
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {

    private boolean mUsePlatform;
    private OnDownloadListener mOnDownloadListener;
    private boolean mShowBgdToast = true;
    private boolean mForcedUpgrade;

    /**
     * false (the app's choice, and the default here): plain HTTP inside the app. The stand-in has
     * no download through the system DownloadManager, so true makes download() report an error.
     */
    public UpdateConfiguration setUsePlatform(boolean usePlatform) {
        mUsePlatform = usePlatform;
        return this;
    }

    public boolean isUsePlatform() {
        return mUsePlatform;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
        return this;
    }

    public OnDownloadListener getOnDownloadListener() {
        return mOnDownloadListener;
    }

    /** Whether a toast says the download goes on in the background when it starts. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        mShowBgdToast = showBgdToast;
        return this;
    }

    public boolean isShowBgdToast() {
        return mShowBgdToast;
    }

    /** Only read by the library's own update dialog, which the app does not use; kept as given. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        mForcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return mForcedUpgrade;
    }
}
