/*
 * On click, opens a ConfirmDialog2 in the owner's context with decoded message text and a
 * ConfirmToggleAction callback, so that confirming toggles this row off and closes the dialog.
 */
package app.order.list.adapter;

import android.view.View;

import java.util.Objects;

import app.ralsara.cart.ui.ConfirmDialog2;
import selbevia.obfuscator.StringDecoder;

public class LoginClickListener implements View.OnClickListener {
    public final OrderListAdapter2 owner;
    public final int position;

    public LoginClickListener(OrderListAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(owner);
        ConfirmDialog2 dialog = new ConfirmDialog2(owner.context);
        String message = StringDecoder.decode(new byte[]{}, "");
        dialog.messageView.setText(message);
        // The callback is given the dialog itself so that it can dismiss it after confirming.
        dialog.callback = new ConfirmToggleAction(owner, position, dialog);
        dialog.show();
    }
}
