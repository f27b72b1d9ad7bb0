/*
 * Confirm callback for an OrderListAdapter2 row dialog. It runs the adapter's
 * onStatusClickListener action for the stored position and then dismisses the dialog, so the
 * action runs while the dialog is still showing.
 */
package app.order.list.adapter;

import app.ralsara.cart.ui.ConfirmDialog2;

public class PayResultCallback implements ConfirmDialog2.ConfirmCallback {
    public final OrderListAdapter2 owner;
    public final int position;
    public final ConfirmDialog2 dialog;

    public PayResultCallback(OrderListAdapter2 owner, int position, ConfirmDialog2 dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        owner.onStatusClickListener.onAction(position);
        dialog.dismiss();
    }
}
