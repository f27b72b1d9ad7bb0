/*
 * Runs two kinds of firmware-update work on the IntentService worker thread, one intent at a time.
 * The version check calls the server, then asks for an MD5 record by the returned id, and reports
 * each outcome over a local broadcast. The download stores a file under the app's download
 * directory, posts an ongoing progress notification, and broadcasts progress, error or finished
 * intents. onCreate must set up apiService and broadcaster before any handler runs, and
 * initNotification must run before downloadFile touches the notification fields.
 */
package com.draroren.ag35.remotekey.fota.ui;

import vendor.remote.fota.core.common.Mipmap;
import vendor.remote.fota.core.common.data.ApiService;
import app.file.FileUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.net.core.ServerUrl;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.draroren.ag35.remotekey.fota.bean.Md5Result;
import com.draroren.ag35.remotekey.fota.bean.RequestResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import selbevia.obfuscator.StringDecoder;

public class FotaDownloadService extends IntentService {

    public static final String TAG = FotaDownloadService.class.getSimpleName();

    /**
     * Actions compared against intent.getAction() in onHandleIntent; senders must use these same
     * constants, or the intent is ignored.
     */
    public static final String ACTION_CHECK_VERSION = StringDecoder.decode(
            new byte[]{}, "");
    public static final String ACTION_DOWNLOAD_FILE = StringDecoder.decode(
            new byte[]{}, "");
    public static final String BASE_URL = StringDecoder.decode(
            new byte[]{}, "");
    /**
     * Stripped from each download URL to form the file's relative path under the download
     * directory.
     */
    public static final String URL_PREFIX = StringDecoder.decode(
            new byte[]{}, "");
    public static final String EXTRA_URL = StringDecoder.decode(
            new byte[]{}, "");
    public static final String EXTRA_FILE_NAME = StringDecoder.decode(
            new byte[]{}, "");
    public static final String EXTRA_NEED_MD5 = StringDecoder.decode(
            new byte[]{}, "");


    /**
     * Extras read for the download action; a missing EXTRA_HASH_CODE defaults to 0.
     */
    public static final String EXTRA_DOWNLOAD_URL = StringDecoder.decode(
            new byte[]{}, "");
    public static final String EXTRA_HASH_CODE = StringDecoder.decode(
            new byte[]{}, "");
    public static final String EXTRA_RESERVED = StringDecoder.decode(
            new byte[]{}, "");
    public static final String ACTION_RESERVED = StringDecoder.decode(
            new byte[]{}, "");
    /**
     * Actions broadcast by downloadFile; receivers must register with LocalBroadcastManager,
     * because broadcaster only delivers inside this process.
     */
    public static final String ACTION_PROGRESS = StringDecoder.decode(
            new byte[]{}, "");
    public static final String ACTION_ERROR = StringDecoder.decode(
            new byte[]{}, "");
    public static final String ACTION_FINISHED = StringDecoder.decode(
            new byte[]{}, "");


    /**
     * Set in onCreate; every handler depends on them being non-null.
     */
    public ApiService apiService;
    public LocalBroadcastManager broadcaster;
    /**
     * Written in the flatMap stage of checkVersion and read in its subscribe stage, so the MD5
     * broadcast carries the version result from the same check.
     */
    public RequestResult requestResult;

    public NotificationCompat.Builder notificationBuilder;
    /**
     * One id for every notify and cancel, so each update replaces the same notification.
     */
    public final int NOTIFICATION_ID = 65536;
    /**
     * Stays null until initNotification; dismissNotification checks for null before cancelling.
     */
    public NotificationManager notificationManager = null;

    public FotaDownloadService() {
        // The name passed to IntentService names its worker thread.
        super(StringDecoder.decode(
                new byte[]{}, ""));
    }

    /**
     * 初始化通知
     */
    public final void initNotification() {
        // On API 26 and above a notification must belong to an existing channel, so the channel is
        // created first and tied to the builder with setChannelId; older versions build the same
        // notification without a channel.
        String channel_id = StringDecoder.decode(
                new byte[]{}, "");
        String channel_name = StringDecoder.decode(
                new byte[]{}, "");
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(
                new byte[]{}, ""));
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_LOW);
            StringDecoder.decode(
                    new byte[]{}, "");
            notificationChannel.toString();
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            notificationBuilder.setTicker(StringDecoder.decode(
                    new byte[]{}, ""));
            notificationBuilder.setSmallIcon(Mipmap.ic_launcher);
            notificationBuilder.setContentTitle(getAppName());
            notificationBuilder.setContentText(StringDecoder.decode(
                    new byte[]{}, ""));
            // 0 is the default notification priority; IMPORTANCE_LOW governs the channel on newer
            // versions.
            notificationBuilder.setPriority(0);
            notificationBuilder.setChannelId(channel_id);
            // Ongoing keeps the user from swiping it away while work is running; only
            // dismissNotification removes it.
            notificationBuilder.setOngoing(true);
        } else {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            notificationBuilder.setTicker(StringDecoder.decode(
                    new byte[]{}, ""));
            notificationBuilder.setSmallIcon(Mipmap.ic_launcher);
            notificationBuilder.setContentTitle(getAppName());
            notificationBuilder.setContentText(StringDecoder.decode(
                    new byte[]{}, ""));
            notificationBuilder.setPriority(0);
            notificationBuilder.setOngoing(true);
        }
        // Posts the initial notification; later steps only change the text or progress and
        // re-notify under the same id.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * 获取程序名称
     *
     * @return 程序名称
     */
    public final String getAppName() {
        PackageManager pkgManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            // Looks up this app's own package with flags 0, so no extra metadata is loaded; the
            // label shown is the one from the manifest.
            pkgManager = getApplicationContext().getPackageManager();
            applicationInfo = pkgManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) pkgManager.getApplicationLabel(applicationInfo);
    }

    /**
     * 通知消失
     */
    public final void dismissNotification() {
        try {
            // Sleeps on the calling worker thread so the final status text stays visible for 3
            // seconds before cancel; the next queued intent waits meanwhile. If interrupted, the
            // notification is left in place.
            Thread.sleep(3000L);
            if (notificationManager != null) notificationManager.cancel(NOTIFICATION_ID);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查版本号
     *
     * @param md5FileName  文件名
     */
    public final void checkVersion(String filePathName, final String md5FileName, final boolean checkMd5) {
        // onHandleIntent passes EXTRA_URL as filePathName and EXTRA_FILE_NAME as md5FileName, and
        // the API receives them in the order md5FileName, filePathName. No scheduler is applied,
        // and calls made through RxJava2CallAdapterFactory.create() execute synchronously, so the
        // whole chain runs on the worker thread before onHandleIntent returns.
        apiService.checkVersion(md5FileName, filePathName)
                .flatMap(new Function<RequestResult, Observable<Md5Result>>() {
                    @Override
                    public Observable<Md5Result> apply(RequestResult requestResult) throws Exception {
                        String msg = requestResult.getMsg();
                        // Only a response whose code and message both equal the expected constants
                        // counts as success. Success with data stores the result and requests the
                        // MD5 by the data id. Success without data broadcasts the file name, and
                        // any other code or message broadcasts the server message.
                        if (StringDecoder.decode(
                                new byte[]{}, "").equals(requestResult.getCode()) && StringDecoder.decode(
                                new byte[]{}, "").equals(msg)) {
                            if (requestResult.getDatas() != null) {
                                String datasId = requestResult.getDatas().getId();
                                FotaDownloadService.this.requestResult = requestResult;
                                return apiService.getMd5(datasId);
                            } else {
                                broadcaster.sendBroadcast(new Intent(StringDecoder.decode(
                                        new byte[]{}, ""))
                                        .putExtra(StringDecoder.decode(
                                                new byte[]{}, ""), md5FileName));
                            }
                        } else {
                            broadcaster.sendBroadcast(new Intent(StringDecoder.decode(
                                    new byte[]{}, ""))
                                    .putExtra(StringDecoder.decode(
                                            new byte[]{}, ""), msg));
                        }
                        return null;
                    }
                })
                .subscribe(new Consumer<Md5Result>() {
                    @Override
                    public void accept(Md5Result md5Result) throws Exception {
                        String msg = md5Result.getMsg();
                        // The MD5 response is checked the same way. On success the broadcast
                        // bundles the stored version result, the MD5 value and the caller's
                        // checkMd5 flag; otherwise only the message is sent.
                        if (TextUtils.equals(StringDecoder.decode(
                                new byte[]{}, ""), md5Result.getCode()) && TextUtils.equals(
                                StringDecoder.decode(
                                        new byte[]{}, ""), msg)) {
                            // The MD5 arrives as an int, the same type downloadFile later takes as
                            // its code and compares against fileMd5.hashCode().
                            int md5 = md5Result.getDatas().getMd5();
                            String TAG = FotaDownloadService.TAG;
                            String format = StringDecoder.decode(
                                    new byte[]{}, "") + md5;
                            broadcaster.sendBroadcast(new Intent(StringDecoder.decode(
                                    new byte[]{}, ""))
                                    .putExtra(StringDecoder.decode(
                                            new byte[]{}, ""), requestResult)
                                    .putExtra(StringDecoder.decode(
                                            new byte[]{}, ""), md5)
                                    .putExtra(StringDecoder.decode(
                                            new byte[]{}, ""), checkMd5));
                        } else {
                            broadcaster.sendBroadcast(new Intent(StringDecoder.decode(
                                    new byte[]{}, ""))
                                    .putExtra(StringDecoder.decode(
                                            new byte[]{}, ""), msg));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String TAG = FotaDownloadService.TAG;
                        String format = StringDecoder.decode(
                                new byte[]{}, "") + throwable.toString();
                        // Only errors whose text contains the given marker produce a broadcast;
                        // any other failure in the chain ends with no broadcast at all.
                        if (throwable.toString().contains(StringDecoder.decode(
                                new byte[]{}, ""))) {
                            broadcaster.sendBroadcast(new Intent(StringDecoder.decode(
                                    new byte[]{}, ""))
                                    .putExtra(StringDecoder.decode(
                                            new byte[]{}, ""), StringDecoder.decode(
                                            new byte[]{}, "")));
                        }
                    }
                });
    }

    /**
     * 下载文件
     *
     * @param url  下载链接
     * @param code 文件md5的hashCode
     */
    public final void downloadFile(String url, int code) {
        // Without an external cache directory the method returns at once, with no notification and
        // no broadcast.
        if (getExternalCacheDir() == null) {
            return;
        }
        // Must precede every later step, since both the success and error paths below update
        // notificationBuilder and notificationManager.
        initNotification();

        // Runs synchronously on the worker thread; the request is made before the local file is
        // checked, so it is sent even when the download is later skipped.
        Call<ResponseBody> download = apiService.download(url);
        Response<ResponseBody> execute = null;
        File file = null;
        try {
            execute = download.execute();
            // Target path is the download directory plus a fixed subfolder plus the URL with
            // URL_PREFIX removed; for a URL of URL_PREFIX + "a/b.bin" the file is parent_path +
            // "a/b.bin".
            String parent_path = FileUtils.getDownloadDir(this) + StringDecoder.decode(
                    new byte[]{}, "");
            file = new File(parent_path + url.replace(URL_PREFIX, ""));
            // Rejects a remainder that resolves outside parent_path, such as one containing "../".
            // The thrown IOException lands in the catch below, which shows the error, broadcasts
            // ACTION_ERROR and dismisses.
            if (!isInsideDirectory(new File(parent_path), file)) {
                throw new IOException(file.getPath());
            }
            // A failure in createNewFile is only printed; the method continues to the download
            // step.
            if (!file.exists()) {
                file.getParentFile().mkdir();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            notificationBuilder.setContentText(StringDecoder.decode(
                    new byte[]{}, ""));
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

            broadcaster.sendBroadcast(new Intent(ACTION_ERROR)
                    .putExtra(StringDecoder.decode(
                            new byte[]{}, ""), StringDecoder.decode(
                            new byte[]{}, "")));

            dismissNotification();
            return;
        }

        //记录下载总共的大小
        long total = 0;
        long time = 0;
        try {
            // With no response body the method returns with no broadcast.
            if (execute.body() == null) {
                return;
            }

            // The reported content length becomes the denominator of the percentage below.
            time = execute.body().contentLength();
            String file_size = StringDecoder.decode(
                    new byte[]{}, "") + file.length() + "";
            String length = StringDecoder.decode(
                    new byte[]{}, "") + time + "";

            //本地文件的md5
            String fileMd5 = FileUtils.fileMd5(file);
            // An existing file whose MD5 hash code equals code counts as already downloaded:
            // ACTION_FINISHED is sent with the local MD5 and no bytes are read from the body.
            if (fileMd5 != null && code == fileMd5.hashCode()) {
                notificationBuilder.setContentText(StringDecoder.decode(
                        new byte[]{}, ""));
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                broadcaster.sendBroadcast(new Intent(ACTION_FINISHED)
                        .putExtra(StringDecoder.decode(
                                new byte[]{}, ""), fileMd5)
                        .putExtra(StringDecoder.decode(
                                new byte[]{}, ""), code));

                String Ic = StringDecoder.decode(
                        new byte[]{}, "") + code;

                dismissNotification();
                return;
            }
            StringDecoder.decode(
                    new byte[]{}, "");
            InputStream is = execute.body().byteStream();
            // Opening the stream truncates any existing content, so a stale file whose MD5 did not
            // match is rewritten from the start.
            FileOutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int count;
            //每一次下载的进度
            int progress = -1;
            // Reads in 1 KB chunks and keeps the running total. The percentage uses long
            // arithmetic with integer division, so with time = 2048 the first chunk gives 50 and
            // the second 100. Broadcasts and notification updates happen only when the percentage
            // changes, so there is at most one per whole percent.
            while ((count = is.read(buf)) != -1) {
                out.write(buf, 0, count);
                out.flush();
                total += count;
                //下载百分比
                int temp = (int) (total * 100 / time);
                if (progress != temp) {
                    progress = temp;
                    String percent_progress = StringDecoder.decode(
                            new byte[]{}, "") + progress + "";
                    broadcaster.sendBroadcast(new Intent(ACTION_PROGRESS)
                            .putExtra(StringDecoder.decode(
                                    new byte[]{}, ""), progress));

                    // The maximum of 100 matches the percentage scale used by the progress
                    // broadcast.
                    notificationBuilder.setProgress(100, progress, false);
                    notificationBuilder.setContentText(StringDecoder.decode(
                            new byte[]{}, "") + progress + StringDecoder.decode(
                            new byte[]{}, ""));
                    notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                }
            }
            //下载完成
            out.flush();
            out.close();
            is.close();

            //获取下载文件的md5
            String md5 = FileUtils.fileMd5(file);
            notificationBuilder.setContentText(StringDecoder.decode(
                    new byte[]{}, ""));
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

            //广播下载结果
            broadcaster.sendBroadcast(new Intent(ACTION_FINISHED)
                    .putExtra(StringDecoder.decode(
                            new byte[]{}, ""), md5)
                    .putExtra(StringDecoder.decode(
                            new byte[]{}, ""), code));

            dismissNotification();
        } catch (IOException e) {
            // Any read or write failure ends the same way as a setup failure: error text in the
            // notification, ACTION_ERROR, then dismissal.
            e.printStackTrace();
            StringDecoder.decode(
                    new byte[]{}, "");
            String url2 = StringDecoder.decode(
                    new byte[]{}, "") + url;
            String time2 = StringDecoder.decode(
                    new byte[]{}, "") + time;
            String total2 = StringDecoder.decode(
                    new byte[]{}, "") + total;

            notificationBuilder.setContentText(StringDecoder.decode(
                    new byte[]{}, ""));
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

            broadcaster.sendBroadcast(new Intent(ACTION_ERROR)
                    .putExtra(StringDecoder.decode(
                            new byte[]{}, ""), StringDecoder.decode(
                            new byte[]{}, "")));

            dismissNotification();
        }
    }

    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        // Canonical paths resolve ".." segments and symbolic links before comparing. The trailing
        // separator stops a sibling such as "/data/dl2/x" from passing as inside "/data/dl".
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created once per service instance, before any intent reaches onHandleIntent.
        broadcaster = LocalBroadcastManager.getInstance(this);

        // The RxJava2 adapter supplies the Observables that checkVersion chains, and the Gson
        // converter parses the result beans; the base URL goes through ServerUrl.resolve first.
        Retrofit restClient = new Retrofit.Builder()
                .baseUrl(ServerUrl.resolve(BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = restClient.create(ApiService.class);
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(
                new byte[]{}, "");
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // Null intents are ignored.
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        // Dispatches on the action; an intent with any other action is dropped without a
        // broadcast.
        if (ACTION_CHECK_VERSION.equals(action)) {
            checkVersion(intent.getStringExtra(EXTRA_URL),
                    intent.getStringExtra(EXTRA_FILE_NAME),
                    intent.getBooleanExtra(EXTRA_NEED_MD5, false));
        } else if (ACTION_DOWNLOAD_FILE.equals(action)) {
            downloadFile(intent.getStringExtra(EXTRA_DOWNLOAD_URL),
                    intent.getIntExtra(EXTRA_HASH_CODE, 0));
        }
    }
}
