/*
 * Receiver that acts only when a broadcast's download id equals fragment.downloadId. On a match it
 * resets the id and sets cancelled, which stops the UpgradeCheckJob polling loop. It then records
 * targetVersion in prefs, unregisters itself and starts installation.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import selbevia.obfuscator.StringDecoder;

/**
 * 下载完成广播接收器
 * 
 * 当广播中的下载ID与Fragment记录的下载ID一致时，保存版本号并触发安装流程。
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final ApkUpdateFragment fragment;

    /**
     * 构造函数
     * 
     * @param fragment 相关联的Fragment实例
     */
    public DownloadCompleteReceiver(ApkUpdateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 接收广播并处理下载完成事件
     * 
     * @param context 应用上下文
     * @param intent 包含下载ID的Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            ApkUpdateFragment target = this.fragment;
            // A broadcast without the extra reads as -1.
            long id = intent.getLongExtra(StringDecoder.decode(new byte[]{}, ""), -1L);
            if (target.downloadId == id) {
                // Resetting to -1 means a repeated broadcast for the same id no longer matches.
                target.downloadId = -1L;
                target.cancelled = true;
                SharedPreferences prefs = target.prefs;
                if (prefs == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                prefs.edit()
                 .putInt(StringDecoder.decode(new byte[]{}, ""), target.targetVersion)
                 .apply();
                // Unregistering before installing means this receiver handles at most one
                // completed download.
                target.unregisterDownloadReceiver();
                target.installOrRequestPermission();
                
            }
        }

    }


}
