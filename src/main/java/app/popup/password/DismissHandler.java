/*
 * Dismisses the given PasswordPopupWindow on every message it receives, whatever the message's
 * what or payload.
 */
package app.popup.password;

import android.os.Handler;
import android.os.Message;

public class DismissHandler extends Handler {

    public final PasswordPopupWindow popup;

    public DismissHandler(PasswordPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        popup.dismiss();
    }
}
