/*
 * Click handler that only dismisses the dialog passed to its constructor and changes no other
 * state.
 */
package app.calendar.add.listeners;

import android.app.Dialog;
import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;


    @Override
    public final void onClick(View pane) {
        StringDecoder.decode(new byte[]{}, "");
        // dismiss() hides the dialog and removes its window from the screen.
        this.dialog.dismiss();
    }

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
