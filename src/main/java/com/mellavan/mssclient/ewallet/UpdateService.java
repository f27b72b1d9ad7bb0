/*
 * Downloads an update package with the system DownloadManager and launches an installer once the
 * registered broadcast arrives. onStartCommand reads the download URL from the Intent and
 * registers a receiver. It then deletes any earlier file at the target path and enqueues the
 * request. The receiver unregisters itself, builds an install Intent for the downloaded file,
 * starts it and stops the service.
 */
package com.mellavan.mssclient.ewallet;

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
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mellavan.mssclient.R;

import java.io.File;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.location.gps.ConfigHolder;

import static selbevia.obfuscator.StringDecoder.decode;

public class UpdateService extends Service {
    /**
     * Download address taken from the starting Intent and used to build the DownloadManager
     * request.
     */
    public String URL;
    /**
     * Registered in onStartCommand and unregistered by itself on its first broadcast, so it acts
     * once per registration.
     */
    public BroadcastReceiver downloadReceiver;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        URL = intent.getStringExtra(decode(new byte[]{}, ""));
        ConfigHolder config = ConfigHolder.instance;
        decode(new byte[]{}, "");
        decode(new byte[]{}, "");
        // Throws NullPointerException if ConfigHolder.instance is unset, before the receiver is
        // registered or the download queued.
        Objects.requireNonNull(config);
        //注册下载广播
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent disposeIntent) {
                //销毁广播
                unregisterReceiver(downloadReceiver);
                //直接打开
                String intentAction = decode(new byte[]{}, "");
                Intent installIntent = new Intent(intentAction);
                // The file path is rebuilt with the same expression as in onStartCommand, so both
                // places refer to one location.
                final String path = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(Environment.getExternalStorageDirectory()).append(decode(new byte[]{}, "")).append(Environment.DIRECTORY_DOWNLOADS));
                File updateFile = new File(path);
                ConfigHolder config = ConfigHolder.instance;
                decode(new byte[]{}, "");
                decode(new byte[]{}, "");
                updateFile.getAbsolutePath();              //获取文件路径
                Objects.requireNonNull(config);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri grantUri = FileProvider.getUriForFile(
                            context, decode(new byte[]{}, ""), updateFile);
                    installIntent.setDataAndType(grantUri, decode(new byte[]{}, ""));
                    // NEW_TASK is required because the install activity is started from a
                    // non-activity context.
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    installIntent.setDataAndType(Uri.fromFile(updateFile), decode(new byte[]{}, ""));
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The service stops itself right after launching the installer, since its only job
                // is done.
                startActivity(installIntent);
                //停止服务
                UpdateService.this.stopSelf();
            }
        };
        //注册下载广播
        registerReceiver(downloadReceiver, new IntentFilter(decode(new byte[]{}, "")));
        //-----配置下载-----
        DownloadManager mDownloadManager = (DownloadManager) getSystemService(decode(new byte[]{}, ""));
        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(URL));
        mRequest.setTitle(getString(R.string.app_name));             //设置title
        mRequest.setDescription(decode(new byte[]{}, ""));//设置description
        //设置文件类型
        mRequest.setMimeType(decode(new byte[]{}, ""));
        final String path = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", new StringBuilder().append(Environment.getExternalStorageDirectory()).append(decode(new byte[]{}, "")).append(Environment.DIRECTORY_DOWNLOADS));
        File updateFile = new File(path);
        // Removes a leftover file at the rebuilt path before the new download is queued.
        if (updateFile.exists()) {
            updateFile.delete();      //如果文件存在，删除它
        }
        mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, decode(new byte[]{}, ""));//制定下载文件的存放路径
        mRequest.allowScanningByMediaScanner();   //允许MediaScanner扫描到这个文件
        // Keeps the system notification visible while downloading and after the download
        // completes.
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        mDownloadManager.enqueue(mRequest);
        Toast.makeText(this, decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        // START_STICKY asks the system to recreate the service if its process is killed.
        return Service.START_STICKY;
    }

    /**
     * Returning null means clients cannot bind; the service works only when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
