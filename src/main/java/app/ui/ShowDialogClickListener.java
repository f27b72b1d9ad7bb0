/*
 * Click handler whose only effect is to call showDialogOnMain on the owning ApkUpdateFragment,
 * whichever button was pressed; the dialog and which arguments are never read.
 */
package app.ui;

import android.content.DialogInterface;

import selbevia.obfuscator.StringDecoder;

/**
 * 对话框点击事件监听器
 * 
 * 点击时调用Fragment的showDialogOnMain()方法。
 */
public final class ShowDialogClickListener implements DialogInterface.OnClickListener {
   
    /**
     * 持有Fragment的引用
     */
    public final ApkUpdateFragment fragment;

    public ShowDialogClickListener(ApkUpdateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理对话框按钮点击事件
     * 
     * @param dialog 被点击的对话框实例
     * @param which 被点击的按钮标识
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ApkUpdateFragment target = this.fragment;
        ApkUpdateFragment.PermissionChecker companion = ApkUpdateFragment.PERMISSION_CHECKER;
        StringDecoder.decode(new byte[]{}, "");
        target.showDialogOnMain();
    }
}
