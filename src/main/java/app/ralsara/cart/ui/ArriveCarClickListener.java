/*
 * Forwards a click on the car row of an ArriveDialog to the dialog's arriveCarListener, passing
 * index 0 and the current address text.
 */
package app.ralsara.cart.ui;

import android.view.View;

public class ArriveCarClickListener implements View.OnClickListener {
    public final ArriveDialog owner;

    public ArriveCarClickListener(ArriveDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        ArriveDialog dialog = this.owner;
        dialog.arriveCarListener.onItemSelected(0, dialog.addressText.getText().toString());
    }
}
