/*
 * Closes TransitionActivity when the back key is pressed while its dialog is showing.
 */
package app.ewallet.callback;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.mellavan.mssclient.ewallet.TransitionActivity;

public class TransitionBackKeyListener implements DialogInterface.OnKeyListener {
    public final TransitionActivity activity;

    public TransitionBackKeyListener(TransitionActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only ACTION_DOWN triggers finish, so the key-up that follows does not call it again.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            activity.finish();
        }
        // Returning false leaves the event unconsumed, so the dialog's default key handling still
        // runs.
        return false;
    }
}
