/*
 * Click handler that runs the dialog's positiveCallback if one is set. It then clears both
 * callbacks and dismisses the dialog, so neither callback can fire again from either button.
 */
package app.security.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class PrivacyDialogCancelListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public PrivacyDialogCancelListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyDialog privacyDialog = this.dialog;
        String defaultValue = StringDecoder.decode(new byte[]{}, "");
        Function0<Unit> actionCallback = privacyDialog.positiveCallback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        // Both fields are cleared, not just the one that ran, so a later click on the other view
        // invokes nothing.
        privacyDialog.positiveCallback = null;
        privacyDialog.negativeCallback = null;
        privacyDialog.dismiss();
    }
}
