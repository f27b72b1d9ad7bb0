/*
 * Forwards a click on the home row of an ArriveDialog to the dialog's arriveHomeListener, passing
 * index 0 and the current address text.
 */
package app.ralsara.cart.ui;

import android.view.View;

public class ArriveHomeClickListener implements View.OnClickListener {
    public final ArriveDialog owner;

    public ArriveHomeClickListener(ArriveDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        ArriveDialog dialog = this.owner;
        dialog.arriveHomeListener.onItemSelected(0, dialog.addressText.getText().toString());
    }
}
