/*
 * Click handler that sets awaitingSettingsReturn on the fragment, then starts an activity for an
 * Intent with an action and a data URI. If that launch throws, it starts a second Intent that
 * carries an action but no data. The flag is set first, so it is already true whichever launch
 * runs.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

/**
 * 对话框点击监听器
 * 标记等待返回后启动带数据的Intent，失败时改用不带数据的Intent
 */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
   
    /**
     * Fragment实例，用于处理业务逻辑
     */
    public final ApkUpdateFragment fragment;

    /**
     * 构造函数，初始化Fragment引用
     * @param fragment 需要处理的Fragment实例
     */
    public OpenSettingsClickListener(ApkUpdateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理对话框点击事件
     * @param dialog 被点击的对话框
     * @param which 被点击的按钮ID
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApkUpdateFragment target = this.fragment;
        ApkUpdateFragment.PermissionChecker companion = ApkUpdateFragment.PERMISSION_CHECKER;
        StringDecoder.decode(new byte[]{}, "");

        target.awaitingSettingsReturn = true;
        ApkUpdateFragment.PermissionChecker checker = ApkUpdateFragment.PERMISSION_CHECKER;
        Context context = target.requireContext();
        StringDecoder.decode(new byte[]{}, "");
        // Throws only when PERMISSION_CHECKER is null; the checker is not otherwise used in this
        // method.
        Objects.requireNonNull(checker);
        StringDecoder.decode(new byte[]{}, "");

        try {
            Intent intent = (new Intent(StringDecoder.decode(new byte[]{}, "")))
                    .setData(Uri.parse(StringDecoder.decode(new byte[]{}, "")));
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, "")));
        }

    }
}
