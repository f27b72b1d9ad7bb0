package app.client.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that the screens' dialog builders build and hand to their click listeners; it is
 * shown, asked whether it shows, and dismissed.
 */
public class DialogHandle extends Dialog {

    public DialogHandle(Context context) {
        super(context);
    }
}
