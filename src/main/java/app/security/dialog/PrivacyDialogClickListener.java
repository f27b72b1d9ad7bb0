package app.security.dialog;

import android.view.View;

import o0000.OooOOOO;

import o0000.OooOOoo.OooOOO.OooO00o;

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
        OooO00o<OooOOOO> actionCallback = privacyDialog.negativeCallback;
        if (actionCallback != null) {
            actionCallback.OooO00o();
        }
        privacyDialog.positiveCallback = null;
        privacyDialog.negativeCallback = null;
        privacyDialog.dismiss();
    }
}
