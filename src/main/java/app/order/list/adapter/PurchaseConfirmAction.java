/*
 * Confirm-dialog callback for OrderListAdapter that may report its row as unchecked and then
 * closes the dialog.
 */
package app.order.list.adapter;

import app.ralsara.cart.ui.ConfirmDialog2;

public class PurchaseConfirmAction implements ConfirmDialog2.ConfirmCallback {
    public final OrderListAdapter owner;
    public final int position;
    public final ConfirmDialog2 dialog;

    public PurchaseConfirmAction(OrderListAdapter owner, int position, ConfirmDialog2 dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Orders whose sourcesystem is 2 skip onItemCheck, while any other value, for example 1,
        // runs onItemCheck(position, false); the dialog is dismissed in both cases.
        if (owner.orderList.get(position).getSourcesystem() != 2) {
            owner.itemActionListener.onItemCheck(position, false);
        }
        dialog.dismiss();
    }
}
