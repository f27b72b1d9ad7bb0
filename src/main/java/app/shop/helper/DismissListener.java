/*
 * Dismisses the stored dialog on each click; the dialog must be non-null because it is called
 * without a check.
 */
package app.shop.helper;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框监听器
 */
public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * 构造函数
     * @param dialog 对话框实例
     */
    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
