/*
 * Shows a confirmation dialog on click; its positive button clears the cart through
 * ClearCartConfirmListener and its negative button goes to DismissDialogListener.
 */
package app.ralsara.cart.ui;

import android.app.AlertDialog;
import android.view.View;

import selbevia.obfuscator.StringDecoder;

public class ClearCartDialogListener implements View.OnClickListener {
    public final  GoodsPopupView panel;

     public ClearCartDialogListener(GoodsPopupView goodsPopupView) {
        this.panel = goodsPopupView;
    }

    public void onClick(View view) {

        // The dialog is built on the panel's context, which must be one that can show a dialog.
        new AlertDialog.Builder(panel.context).setTitle(StringDecoder.decode(new byte[]{}, "")).setMessage(StringDecoder.decode(new byte[]{}, "")).setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new ClearCartConfirmListener(this)).setNegativeButton(StringDecoder.decode(new byte[]{}, ""), new DismissDialogListener(this)).create().show();
    }
}
