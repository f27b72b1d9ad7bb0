/*
 * Handles the download button of ApkUpdateFragment. It disables the clicked view, then goes
 * straight to installOrRequestPermission when the APK is already downloaded. Otherwise it launches
 * a DownloadStartJob coroutine in the fragment's lifecycle scope.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import selbevia.obfuscator.StringDecoder;

/**
 * 下载按钮点击监听器
 * 
 * 该类用于处理APK更新Fragment中下载按钮的点击事件，负责检查APK是否已下载，
 * 如果未下载则启动下载任务，如果已下载则进入安装流程。
 */
public final class DownloadButtonClickListener implements View.OnClickListener {
    
    /**
     * 关联的Fragment实例
     */
    public final ApkUpdateFragment fragment;

    /**
     * 构造函数
     * 
     * @param fragment 下载按钮所在的Fragment实例
     */
    public DownloadButtonClickListener(ApkUpdateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理下载按钮的点击事件
     * 
     * 当用户点击下载按钮时，先禁用按钮，然后检查APK文件是否已下载，
     * 如果未下载则启动下载流程，如果已下载则进入安装流程。
     * 
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        ApkUpdateFragment target = this.fragment;
        ApkUpdateFragment.PermissionChecker companion = ApkUpdateFragment.PERMISSION_CHECKER;
        StringDecoder.decode(new byte[]{}, "");

        // Disabling first stops repeated clicks from starting several downloads or installs;
        // nothing in this class enables the view again.
        v.setEnabled(false);
        if (target.isApkDownloaded()) {
            target.installOrRequestPermission();
        } else {
            // The fragment's lifecycle scope cancels the job when the fragment is destroyed, and
            // DEFAULT start schedules it right away.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadStartJob(target, null));
        }

    }
}
