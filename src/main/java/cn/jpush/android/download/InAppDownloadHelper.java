package cn.jpush.android.download;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.log.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.report.ErrorReporter;
import app.file.FileUtils;
import cn.jpush.android.util.HashUtils;
import cn.jpush.android.util.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class InAppDownloadHelper {

    private static final String TAG = "InAppDownloadServiceHelper";

    private LinkedHashMap<String, DownloadEntry> installedPkgs;

    private HashMap<String, DownloadTask> tasks;//任务map
    private LinkedBlockingQueue<DownloadEntry> waitQueue;//等待队列
    private Handler handler;
    private Context context;

    private static volatile InAppDownloadHelper instance;

    private InAppDownloadHelper(Context context) {
        this.context = context;
        tasks = new HashMap<>();
        waitQueue = new LinkedBlockingQueue<>();
        this.installedPkgs = loadInstalledPkgs(context);
        try {
            HandlerThread handlerThread = new HandlerThread("jg_thread_data_watcher");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            handler = new DownloadHandler(looper);
        } catch (Throwable _e) {
            Logger.w(TAG, "create handler failed,error: " + _e.getMessage());
            handler = new DownloadHandler(Looper.getMainLooper());
        }
    }


    public class DownloadHandler extends Handler {

        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                DownloadEntry downloadEntry = (DownloadEntry) msg.obj;
                boolean delete = true;
                switch (msg.what) {
                    case 5:
                    case 7:
                        delete = InAppDownloadHelper.onTaskFinishedStatic(InAppDownloadHelper.this, downloadEntry);
                        break;
                    case 4:
                        installApkStatic(InAppDownloadHelper.this, InAppDownloadHelper.getContext(InAppDownloadHelper.this), downloadEntry);
                        delete = InAppDownloadHelper.onTaskFinishedStatic(InAppDownloadHelper.this, downloadEntry);
                        break;
                    case 9:
                        installApkStatic(InAppDownloadHelper.this, InAppDownloadHelper.getContext(InAppDownloadHelper.this), downloadEntry);
                        delete = InAppDownloadHelper.onTaskFinishedStatic(InAppDownloadHelper.this, downloadEntry);
                        break;
                }
                if (delete) {
                    TaskScheduler.getInstance(InAppDownloadHelper.getContext(InAppDownloadHelper.this)).update(downloadEntry);
                } else {
                    TaskScheduler.getInstance(InAppDownloadHelper.getContext(InAppDownloadHelper.this)).clear();
                }
            } catch (Throwable e) {
                Logger.w(TAG, "handle notify action failed, " + e.getMessage());
            }
        }
    }

    public static Context getContext(InAppDownloadHelper instance) {
        return instance.context;
    }


    /**
     * bundle转化为downloadEntry
     */
    public static DownloadEntry parseEntryFromBundle(Context context, Bundle bundle) {
        if (bundle != null) {
            try {
                String messageId = bundle.getString("message_id");
                String appName = bundle.getString("app_name");
                String appIcon = bundle.getString("app_icon");
                String packageName = bundle.getString("app_pkg_name");
                String downloadUrl = bundle.getString("download_url");
                boolean swipeCancel = bundle.getBoolean("swipe_cancel");
                boolean useRange = bundle.getBoolean("use_range");
                int bundleStatus = bundle.getInt("download_status");
                if (!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(downloadUrl)) {
                    DownloadEntry downloadEntry = DownloadEntry.builder()
                            .messageId(messageId)
                            .appIcon(appIcon)
                            .appName(appName)
                            .downloadUrl(downloadUrl)
                            .packageName(packageName)
                            .useRange(useRange)
                            .status(bundleStatus)//从bundle传入
                            .swipeCancel(swipeCancel)
                            .build();
                    Logger.d(TAG, "get Intent: parse download entry success: " + downloadEntry.toJson());
                    return downloadEntry;
                }
            } catch (Throwable e) {
                Logger.w(TAG, "parse download entry from bundle failed, " + e.getMessage());
            }
        }
        return null;
    }

    public static InAppDownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (InAppDownloadHelper.class) {
                if (instance == null) {
                    instance = new InAppDownloadHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 开始等待队列任务
     */
    private void startNextWaiting() {
        if (tasks.size() == 0) {
            DownloadEntry downloadEntry = waitQueue.poll();
            if (downloadEntry != null) {
                Logger.d(TAG, "start wait task, url: " + downloadEntry.url);
                startDownloadTask(downloadEntry);
            }
        }
    }

    /**
     * 安装apk
     */
    private void installApk(Context context, DownloadEntry entry) {
        boolean result = false;
        String messageId = "";
        if (context != null && entry != null) {
            try {
                messageId = entry.messageId;
                checkInstallTimeout();
                File file = new File(entry.getFilePath());
                Logger.d(TAG, "start install apk, path: " + file.getAbsolutePath());
                result = ApkInstaller.install(context, file.getAbsolutePath());
                if (result) {
                    entry.installTime = System.currentTimeMillis();
                    String packageNameKey = HashUtils.md5(entry.pkgName);
                    if (!TextUtils.isEmpty(packageNameKey)) {
                        this.installedPkgs.put(packageNameKey, entry);
                        saveInstalledPkgs(context, this.installedPkgs);
                    }
                }
            } catch (Throwable e) {
                Logger.w(TAG, "install apk error, " + e);
            }
        }
        if (!TextUtils.isEmpty(messageId)) {
            ReportHelper.report(messageId, result ? 1255 : 1246, this.context);
        }
    }

    /**
     * 安装apk
     */
    public static void installApkStatic(InAppDownloadHelper instance, Context context, DownloadEntry entry) {
        instance.installApk(context, entry);
    }

    /**
     * 保存待安装的安装包信息
     */
    private static void saveInstalledPkgs(Context context, LinkedHashMap<String, DownloadEntry> installPkgMap) {
        try {
            File file = FileUtils.getFile(context, "pkg.cfg.cache");
            if (file != null) {
                JSONObject jsonObject = new JSONObject();
                Iterator<String> iterator = installPkgMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    DownloadEntry entry = installPkgMap.get(key);
                    JSONObject entryJson = new JSONObject(entry.toJson());
                    jsonObject.put(key, entryJson);
                }
                Logger.d(TAG, "[saveInstallPkgInfo] install-pkg config info: " + jsonObject.toString());
                FileUtils.writeString(file.getAbsolutePath(), jsonObject.toString());
            }
        } catch (Throwable e) {
            Logger.w(TAG, "save install-pkg config to file failed. error: " + e);
        }
    }

    /**
     * 下载完成回调
     */
    private boolean onTaskFinished(DownloadEntry downloadEntry) {
        tasks.remove(downloadEntry.url);
        DownloadEntry pollEntry = waitQueue.poll();
        boolean shouldNext = pollEntry != null;
        if (shouldNext) {
            startDownloadTask(pollEntry);
        }
        return shouldNext;
    }

    /**
     * 下载完成回调
     */
    public static boolean onTaskFinishedStatic(InAppDownloadHelper instance, DownloadEntry downloadEntry) {
        return instance.onTaskFinished(downloadEntry);
    }


    private static LinkedHashMap<String, DownloadEntry> loadInstalledPkgs(Context context) {
        LinkedHashMap<String, DownloadEntry> entryMap = new LinkedHashMap<>();
        if (context == null) {
            Logger.w(TAG, "unexcepted , context is null");
            return entryMap;
        }
        String cfg = "";
        FileInputStream fis = null;
        try {
            File file = FileUtils.getFile(context, "pkg.cfg.cache");
            if (file != null && file.exists()) {//进行解析文件
                fis = new FileInputStream(file);
                byte[] buff = IoUtils.readBytes(fis);
                JSONObject object = new JSONObject(new String(buff));
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject jsonObject = object.getJSONObject(key);
                    DownloadEntry entry = DownloadEntry.fromJson(jsonObject.toString());
                    if (entry != null) {
                        String packageNameKey = HashUtils.md5(entry.pkgName);
                        if (TextUtils.isEmpty(packageNameKey)) {
                            continue;
                        }
                        entryMap.put(packageNameKey, entry);
                        cfg = cfg + entry.toJson();
                    }
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "load install package info error:" + e.getMessage());
        } finally {
            IoUtils.closeQuietly(fis);
        }
        Logger.d(TAG, "read pkg-info config: " + cfg);
        return entryMap;
    }

    /**
     * 保存待安装的安装包信息
     */
    public void saveInstallPkgInfo(String messageId, String pkgName) {
        try {
            Logger.d(TAG, "save install package info, messageId: " + messageId + ", md5PkgName: " + pkgName);
            DownloadEntry entry = new DownloadEntry();
            entry.messageId = messageId;
            entry.pkgName = pkgName;
            entry.installTime = System.currentTimeMillis();
            String packageNameKey = HashUtils.md5(pkgName);
            if (TextUtils.isEmpty(packageNameKey)) {
                return;
            }
            this.installedPkgs.put(packageNameKey, entry);
            saveInstalledPkgs(context, this.installedPkgs);
        } catch (Throwable e) {
            Logger.w(TAG, "[saveInstallPkgInfo] failed, err: " + e);
        }
    }

    /**
     * 检查安装超时
     */
    private void checkInstallTimeout() {
        try {
            boolean changed = false;
            Iterator<String> iterator = this.installedPkgs.keySet().iterator();
            while (iterator.hasNext()) {
                String packageName = iterator.next();
                DownloadEntry entry = this.installedPkgs.get(packageName);
                if (entry != null && System.currentTimeMillis() - entry.installTime > 10 * 60 * 1000) {
                    iterator.remove();
                    changed = true;
                    ReportHelper.report(entry.messageId, 1246, context);
                }
            }
            if (changed) {
                saveInstalledPkgs(context, this.installedPkgs);
            }
        } catch (Throwable _e) {
            Logger.w(TAG, "check timeout install task failed, " + _e);
        }
    }

    /**
     * 取消
     */
    private void cancelDownload(DownloadEntry downloadEntry) {
        if (downloadEntry != null) {
            try {
                DownloadTask task = tasks.remove(downloadEntry.url);
                boolean report = true;
                if (task != null) {
                    task.cancel();
                    startNextWaiting();
                    Logger.d(TAG, "[cancelDownload]***Task Size:" + tasks.size() + "***Waiting Queue:" + waitQueue.size());
                } else {
                    report = false;
                    waitQueue.remove(downloadEntry);
                    downloadEntry.status = 6;
                    if (tasks.size() == 0) {
                        Iterator<DownloadEntry> iterator = waitQueue.iterator();
                        while (iterator.hasNext()) {
                            iterator.next();
                            iterator.remove();
                        }
                    }
                    Logger.d(TAG, "[cancelDownload]***Task Size:" + tasks.size() + "***Waiting Queue:" + waitQueue.size());
                }
                if (!report) {
                    ReportHelper.report(downloadEntry.messageId, 1243, context);
                }
            } catch (Throwable e) {
                Logger.w(TAG, "cancel download failed, " + e.getMessage());
            }
        }
    }


    /**
     * 继续下载
     */
    private void resumeDownload(DownloadEntry downloadEntry) {
        DownloadTask task = tasks.get(downloadEntry.url);
        if (task != null) {
            task.resume();
        } else {
            addDownloadTask(downloadEntry);
        }
    }

    /**
     * 暂停下载
     */
    private void pauseDownload(DownloadEntry downloadEntry) {
        DownloadTask task = tasks.get(downloadEntry.url);
        if (task != null) {
            task.pause();
        } else {
            waitQueue.remove(downloadEntry);
            downloadEntry.status = 4;
        }
    }


    /**
     * 添加下载任务
     */
    private void addDownloadTask(DownloadEntry downloadEntry) {
        try {
            if (isDuplicateTask(downloadEntry)) {
                return;
            }
            if (tasks.size() < 1 && downloadEntry.status != 1) {
                startDownloadTask(downloadEntry);
            } else {
                waitQueue.offer(downloadEntry);
                downloadEntry.status = 1;
                Logger.d(TAG, "task numb more max numb, new task wait to download, waitQueueSize: " + waitQueue.size());
            }
            if (tasks.size() <= 1) {
                TaskScheduler.getInstance(context).update(downloadEntry);
            }
        } catch (Throwable e) {
            Logger.w(TAG, "add download to task queue error, " + e);
        }
    }


    /**
     * 开始下载
     */
    private void startDownloadTask(DownloadEntry downloadEntry) {
        DownloadTask task = new DownloadTask(context, downloadEntry, handler);
        tasks.put(downloadEntry.url, task);
        task.start();
    }

    /**
     * 重复任务判断
     */
    private boolean isDuplicateTask(DownloadEntry downloadEntry) {
        DownloadTask task = tasks.get(downloadEntry.url);
        if (task != null) {
            Logger.d(TAG, "download task find the downloadUrl: " + downloadEntry.url);
            return true;
        } else if (waitQueue.contains(downloadEntry)) {
            Logger.w(TAG, "download queue find the same download task, url: " + downloadEntry.url);
            return true;
        }
        return false;
    }

    /**
     * 网络变化时的回调，当连接上wifi后，继续下载等待队列中的数据
     */
    public void onNetworkChanged(Intent intent) {
        try {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo == null || !networkInfo.isAvailable()) {
                    Logger.d(TAG, "no network connect");
                } else {
                    int type = networkInfo.getType();
                    Logger.d(TAG, "connect change, " + type + "--" + networkInfo.getTypeName());
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        startNextWaiting();
                    }
                }
            }
        } catch (Throwable thr) {
            Logger.w(TAG, "network state listen error, " + thr);
        }
    }

    /**
     * 处理传入的下载操作
     */
    public void onStartCommand(Bundle bundle) {
        String errMsg = "";
        try {
            if (bundle == null) {
                errMsg = "[startCommand] bundle is null";
            } else {
                String downloadAction = bundle.getString("download_action");
                DownloadEntry downloadEntry = parseEntryFromBundle(context, bundle);
                if (downloadEntry != null && downloadAction != null) {
                    switch (downloadAction) {
                        case "download_add":
                            addDownloadTask(downloadEntry);
                            break;
                        case "download_pause":
                            pauseDownload(downloadEntry);
                            break;
                        case "download_cancel":
                            cancelDownload(downloadEntry);
                            break;
                        case "download_resume":
                            resumeDownload(downloadEntry);
                            break;
                    }
                } else {
                    Logger.w(TAG, "start command occur null, action: " + downloadAction + ", entry: " + downloadEntry);
                    if (downloadEntry != null) {
                        ErrorReporter.report(context, "startCommand", downloadEntry.messageId);
                    }
                }
            }
        } catch (Throwable e) {
            errMsg = "[startCommand] service handle action failed, " + e.getMessage();
        }
        if (!TextUtils.isEmpty(errMsg)) {
            Logger.w(TAG, errMsg);
        }
    }


    /**
     * apk安装成功回调
     */
    public void onApkInstalled(String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                String packageNameKey = HashUtils.md5(packageName);
                if (TextUtils.isEmpty(packageNameKey)) {
                    Logger.w(TAG, "packageName md5 is null, pkgName: " + packageName);
                    return;
                }
                DownloadEntry entry = installedPkgs.get(packageNameKey);
                if (entry != null) {
                    String messageId = entry.messageId;
                    long installTime = entry.installTime;
                    Logger.d(TAG, "new apk installed, installPkgName: " + packageName + ", messageId: " + messageId);
                    boolean valid = System.currentTimeMillis() - installTime <= 10 * 60 * 1000;
                    if (valid) {
                        ReportHelper.report(messageId, 1247, context);
                        installedPkgs.remove(packageNameKey);
                        String cachePath = entry.getFilePath();
                        if (!TextUtils.isEmpty(cachePath)) {
                            File cacheFile = new File(cachePath);
                            if (cacheFile.exists()) {
                                cacheFile.delete();
                                Logger.d(TAG, "p: " + packageName + " installed, d cache, path: " + cachePath);
                            }
                        }
                        saveInstalledPkgs(context, this.installedPkgs);
                    }
                }
            }
        } catch (Throwable e) {
            Logger.w(TAG, "[onApkInstalledCallback] install apk packageName: " + packageName + " success, report failed, " + e.getMessage());
        }
    }
}
