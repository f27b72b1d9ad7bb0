/*
 * Click handler for the update dialog. If the APK is already downloaded, it hands off to
 * installOrRequestPermission. Otherwise it starts an activity for an Intent whose data URI is
 * parsed from apkFileName, then calls showDialogOnMain so the fragment shows its dialog again.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

/**
 * 安装按钮点击事件监听器
 * 
 * 该类实现了DialogInterface.OnClickListener接口，用于处理用户在APK更新对话框中的点击事件。
 * 当用户点击时，会根据APK是否已下载来执行相应的操作：
 * - 如果APK已下载，则调用installOrRequestPermission()方法进行安装或请求权限
 * - 如果APK未下载，则用apkFileName构造Intent并启动，然后调用showDialogOnMain()
 */
 public final class InstallClickListener implements DialogInterface.OnClickListener {
   public final ApkUpdateFragment fragment;

   public InstallClickListener(ApkUpdateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ApkUpdateFragment target = this.fragment;
      ApkUpdateFragment.PermissionChecker companion = ApkUpdateFragment.PERMISSION_CHECKER;
      StringDecoder.decode(new byte[]{}, "");

      if (target.isApkDownloaded()) {
         target.installOrRequestPermission();
      } else {
         String action = StringDecoder.decode(new byte[]{}, "");
         // requireNonNull throws NullPointerException before any activity starts if apkFileName is
         // null. startActivity throws ActivityNotFoundException if no activity handles the action.
         Intent installIntent = new Intent(action, Uri.parse(
                 Objects.requireNonNull(target.apkFileName)
         ));
         target.startActivity(installIntent);
         target.showDialogOnMain();
      }

   }
}
