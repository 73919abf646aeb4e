/*
 * Downloads an update APK through the system DownloadManager and opens the package installer when
 * it finishes. onStartCommand reads the url and version extras and, when url is non-empty,
 * initDownManager queues the download into the app's external downloads folder and registers a
 * receiver for completion. The receiver calls stopSelf and then installAPK, which picks the
 * install path by API level: a FileProvider content Uri from Android 7.0, after asking for the
 * install-packages grant on 8.0 and later, or a plain file Uri below 7.0. mApkFile is shared
 * between the download setup and the install step.
 */
package com.zennerel.client.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zennerel.baselib.manager.AppManager;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.permission.PermissionHelper;
import com.zennerel.client.R;

import java.io.File;

public class UpdateVersionService extends Service {
    private String          url;
    private String          version;
    DownloadManager         downloadManager;
    DownloadCompleteReceiver completeReceiver;
    public static final int NOTIFICATION_DOWNLOAD_ID = 1453;


    /**
     * Static and rebuilt on each initDownManager call, so it holds the name of the latest
     * download.
     */
    public static String DOWNLOAD_APK_NAME;
    /**
     * Download target; the install step opens this file, and uses the Uri reported by the download
     * manager only to check that there is a file.
     */
    private File mApkFile;


    private void initDownManager() {
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        // Drops the receiver from an earlier start, so a repeated start command leaves one
        // registered receiver.
        if (null != completeReceiver)
            unregisterReceiver(completeReceiver);
        completeReceiver = new DownloadCompleteReceiver();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //允许的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //在下载管理界面中可见
        request.setVisibleInDownloadsUi(true);
        //文件名 存放目录
        DOWNLOAD_APK_NAME = getString(R.string.app_name) + "_v" + version + "_Z_RY000001DZ029_" + System.currentTimeMillis() + ".apk";
        // Version and current time in the name give each start a new file; the delete only runs if
        // that name already exists.
        mApkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), DOWNLOAD_APK_NAME);
        if (mApkFile.exists()) {
            mApkFile.delete();
        }
        //设置下载路径
        request.setDestinationUri(Uri.fromFile(mApkFile));
        //通知栏标题
        request.setDescription(getString(R.string.app_name) + "更新");
        // The notification stays visible while downloading and after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // 设置为可被媒体扫描器找到
        request.allowScanningByMediaScanner();
        //开始下载，返回downloadId
        downloadManager.enqueue(request);
        // Registered after enqueue; the id carried by the broadcast is used to look up the
        // finished file's Uri.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        this.registerReceiver(completeReceiver, filter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Also runs after the receiver's stopSelf, so the receiver is unregistered once a download
        // completes.
        if (null != completeReceiver)
            unregisterReceiver(completeReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        url = intent.getStringExtra("url");
        version = intent.getStringExtra("version");
        if (!TextUtil.isEmpty(url))
            initDownManager();
        // If the process is killed the service is not restarted, and the start intent is not
        // delivered again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // A missing id or a failed download yields a null Uri, which installAPK treats as
                // nothing to install.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                stopSelf();
                installAPK(context, downloadManager.getUriForDownloadedFile(id));
            }
        }

        private void installAPK(final Context context, Uri apk) {
            if (apk == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//安卓8.0特殊处理
                // Without the user's install grant, PermissionHelper asks through the current
                // activity and installs only on success; on refusal nothing happens.
                boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (hasInstallPermission) {
                    installByUri(context);
                } else {
                    PermissionHelper.reqInstallPackage(AppManager.getAppManager().currentActivity(), new PermissionHelper.PermissionListener() {
                        @Override
                        public void onSuccess() {
                            installByUri(context);
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From 7.0 a file Uri cannot be passed to another app, so installByUri shares the
                // file through FileProvider.
                installByUri(context);
            } else {//7.0以下
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Below 7.0 the installer can open the file Uri directly, so no FileProvider or
                // read grant is needed.
                intent.setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive");
                startActivity(intent);
            }
        }
    }

    /**
     * 安装apk
     */
    private void installByUri(Context context) {
        // The authority must match a declared FileProvider, and mApkFile must lie in a path it
        // exposes, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(context, "com.zennerel.jlfty001.android.client.FileProvider", mApkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without this grant the installer could not read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

}
