/*
 * Dismisses the wrapped dialog on any click of the view it is set on.
 */
package app.shop.helper;

import android.app.Dialog;
import android.view.View;

/**
 * 取消对话框监听器
 */
public final class CancelListener implements View.OnClickListener {
    public final Dialog dialog;

  /**
   * 构造函数
   * @param dialog 对话框实例
   */
    public CancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog must be non-null, and the view argument is unused.
        dialog.dismiss();
    }
}
