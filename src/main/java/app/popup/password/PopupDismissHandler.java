/*
 * Dismisses the given PasswordPopup, restoring the activity's opacity, on every message it
 * receives, whatever its content.
 */
package app.popup.password;

import android.os.Handler;
import android.os.Message;

public class PopupDismissHandler extends Handler {

    public final PasswordPopup popup;

    public PopupDismissHandler(PasswordPopup popup) {
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        popup.dismiss();
    }
}
