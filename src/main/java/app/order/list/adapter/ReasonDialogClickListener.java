/*
 * Builds a new confirmation dialog on each click of an OrderListAdapter row, on the adapter's
 * context. The dialog is titled with decoded text and wired to a PurchaseConfirmAction, which
 * receives the adapter, the row position and the dialog itself.
 */
package app.order.list.adapter;

import android.view.View;

import java.util.Objects;

import app.ralsara.cart.ui.ConfirmDialog2;
import selbevia.obfuscator.StringDecoder;

public class ReasonDialogClickListener implements View.OnClickListener {
    public final OrderListAdapter owner;
    public final int position;

    public ReasonDialogClickListener(OrderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        OrderListAdapter owner = this.owner;
        int position = this.position;

        Objects.requireNonNull(owner);
        ConfirmDialog2 dialog = new ConfirmDialog2(owner.context);
        String message = StringDecoder.decode(new byte[]{}, "");
        dialog.titleView.setText(message);
        dialog.callback = new PurchaseConfirmAction(owner, position, dialog);
        dialog.show();
    }
}
