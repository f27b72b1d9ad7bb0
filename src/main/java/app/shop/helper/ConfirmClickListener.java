/*
 * Handles a confirm tap: if AppUtils.isClickAllowed passes for the view, it runs the optional
 * DismissCallback and then dismisses the dialog.
 */
package app.shop.helper;

import android.app.Dialog;
import android.view.View;

import app.ewallet.ui.AppUtils;

/**
 * 确认点击监听器
 * 处理确认按钮的点击事件
 */
public final class ConfirmClickListener implements View.OnClickListener {
	public final Dialog dialog;
	public final DialogFactory.DismissCallback callback;

    /**
     * 构造函数
     * @param cb 关闭回调
     * @param d 对话框实例
     */
    public ConfirmClickListener(DialogFactory.DismissCallback cb, Dialog d) {
        this.callback = cb;
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        // When the check fails, the click is ignored entirely, so neither the callback nor the
        // dismissal happens.
        if (AppUtils.isClickAllowed(view)) {
            if (this.callback != null) {
                this.callback.dismiss();
            }
            this.dialog.dismiss();
        }
    }
}
