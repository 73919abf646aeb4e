/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate, stubs/): downloads the new APK over plain
 * HTTP (HttpURLConnection) on a worker thread into the app's external cache folder (the internal
 * cache when there is none), shows the progress in a notification with the given small icon and
 * reports start / downloading / done(File) / error to the configured OnDownloadListener on the
 * main thread.
 */
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mApkName;
    private String mApkUrl;
    private int mSmallIcon;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();
    private volatile boolean mDownloading;

    private DownloadManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One manager per process; the context is only used the first time. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager(context);
        }
        return sInstance;
    }

    /** File name of the downloaded APK. */
    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    /** Icon of the progress notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        mSmallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public boolean isDownloading() {
        return mDownloading;
    }

    /** Starts the download unless one is already running. */
    public synchronized void download() {
        if (mDownloading) return;
        final OnDownloadListener listener = mConfiguration.getOnDownloadListener();
        if (mConfiguration.isUsePlatform()) {
            report(listener, new UnsupportedOperationException("system DownloadManager not supported"));
            return;
        }
        if (TextUtils.isEmpty(mApkUrl) || TextUtils.isEmpty(mApkName)) {
            report(listener, new IllegalArgumentException("apkUrl and apkName must be set"));
            return;
        }
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        final File apk = new File(dir, mApkName);
        final String url = mApkUrl;
        final boolean toast = mConfiguration.isShowBgdToast();
        mDownloading = true;
        // The stub downloads on a plain thread owned by this singleton. The library instead starts
        // the download from its own service.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, apk, listener, toast);
            }
        }, "app-update").start();
    }

    private void fetch(String url, final File apk, final OnDownloadListener listener, final boolean toast) {
        HttpURLConnection connection = null;
        try {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (toast) Toast.makeText(mContext, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
                    notifyProgress(0, 0);
                    if (listener != null) listener.start();
                }
            });
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final int max = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int received = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    received += read;
                    // One report per percent, so the main thread is not flooded.
                    int percent = max > 0 ? (int) (received * 100L / max) : -1;
                    if (max > 0 && percent != lastPercent) {
                        lastPercent = percent;
                        final int progress = received;
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyProgress(max, progress);
                                if (listener != null) listener.downloading(max, progress);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            mDownloading = false;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cancelNotification();
                    if (listener != null) listener.done(apk);
                }
            });
        } catch (Exception e) {
            apk.delete();
            mDownloading = false;
            report(listener, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void report(final OnDownloadListener listener, final Exception e) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                cancelNotification();
                if (listener != null) listener.error(e);
            }
        });
    }

    /** max 0: size not known yet. */
    private void notifyProgress(int max, int progress) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "App update", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mSmallIcon != 0 ? mSmallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(mApkName)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(max > 0 ? 100 : 0, max > 0 ? (int) (progress * 100L / max) : 0, max <= 0);
        manager.notify(NOTIFY_ID, builder.build());
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(NOTIFY_ID);
    }
}
