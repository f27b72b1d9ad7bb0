/*
 * Runs an optional DismissCallback and then dismisses the dialog on every click, with no
 * AppUtils.isClickAllowed check.
 */
package app.shop.helper;

import android.app.Dialog;
import android.view.View;

/**
 * 双重关闭监听器
 * 执行回调并关闭对话框
 */
public final class DismissBothListener implements View.OnClickListener {
	public final DialogFactory.DismissCallback callback;
	public final Dialog dialog;

    /**
     * 构造函数
     * @param cb 关闭回调
     * @param d 对话框实例
     */
    public DismissBothListener(DialogFactory.DismissCallback cb, Dialog d) {
        this.callback = cb;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        // The callback runs before the dialog is dismissed; a null callback is skipped, but the
        // dialog still closes.
        if (this.callback != null) {
            this.callback.dismiss();
        }
        this.dialog.dismiss();
    }
}
