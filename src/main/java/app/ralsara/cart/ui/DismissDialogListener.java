/*
 * Dialog button listener that closes the dialog it belongs to, whatever button index i is.
 */
package app.ralsara.cart.ui;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(ClearCartDialogListener clearCartDialogListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
