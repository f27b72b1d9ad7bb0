/*
 * Click handler that runs the dialog's negativeCallback if one is set. It then clears both
 * callbacks and dismisses the dialog, so no callback can run twice.
 */
package app.security.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyDialogClickListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyDialog privacyDialog = this.dialog;
        String defaultValue = StringDecoder.decode(new byte[]{}, "");
        Function0<Unit> actionCallback = privacyDialog.negativeCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        // Clearing both fields makes any later click on either view invoke nothing before the
        // dialog closes.
        privacyDialog.positiveCallback = null;
        privacyDialog.negativeCallback = null;
        privacyDialog.dismiss();
    }
}
