/*
 * Closes the owning GoodsSpecDialog and then notifies its listenerCaller of the cancel; when no
 * listenerCaller is set, the click does nothing and the dialog stays open.
 */
package app.ralsara.cart.ui;

import android.view.View;

// 用于关闭当前对话框
public class ConfirmClickListener3 implements View.OnClickListener {
    public final GoodsSpecDialog owner;

    public ConfirmClickListener3(GoodsSpecDialog goodsSpecDialog) {
        owner= goodsSpecDialog;
    }

    @Override
    public void onClick(View v) {
        if (owner.listenerCaller != null) {
            owner.dismiss();
            owner.listenerCaller.notifyCancel();
        }
    }
}
