/*
 * Forwards a click on the yjsf row of an ArriveDialog to the dialog's yjsfListener, passing index
 * 0 and the current address text.
 */
package app.ralsara.cart.ui;

import android.view.View;

public class YjsfClickListener implements View.OnClickListener {
    public final ArriveDialog owner;

    public YjsfClickListener(ArriveDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        ArriveDialog dialog = this.owner;
        dialog.yjsfListener.onItemSelected(0, dialog.addressText.getText().toString());
    }
}
