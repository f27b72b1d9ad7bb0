/*
 * Closes the given dialog when its view is clicked, without reading the clicked view itself.
 */
package app.shop.helper;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭点击监听器
 */
public final class CloseListener implements View.OnClickListener {
    public final Dialog dialog;

  /**
   * 构造函数
   * @param dialog 对话框实例
   */
    public CloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
