/*
 * Lowers the dialog's quantity by one, never below 1, and keeps the enabled states of the minus
 * and plus buttons in step.
 */
package app.ralsara.cart.ui;

import android.view.View;

// 用于数量减按钮的监听器
public class QuantityMinusListener implements View.OnClickListener {
    public final GoodsSpecDialog owner;

    public QuantityMinusListener(GoodsSpecDialog goodsSpecDialog) {
        owner= goodsSpecDialog;
    }

    @Override
    public void onClick(View v) {
        final int curCount = Integer.valueOf(owner.quantityEdit.getText().toString().trim());
        // At 0 or 1 the text is left unchanged and minus is disabled. From 3 the field becomes 2
        // and plus is re-enabled; from 2 it becomes 1 and minus is disabled as well. Non-integer
        // text makes Integer.valueOf throw.
        if (curCount == 0 || curCount == 1) {
            owner.minusButton.setEnabled(false);
        } else {
            int tempCount = curCount - 1;
            if (tempCount == 1) owner.minusButton.setEnabled(false);
            owner.quantityEdit.setText(tempCount + "");
            owner.plusButton.setEnabled(true);
        }
    }
}
