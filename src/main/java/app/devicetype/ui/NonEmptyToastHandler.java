/*
 * Shows a message dialog for a non-empty result string, inserting the string into a template
 * through StringUtils2.format; an empty string produces no dialog.
 */
package app.devicetype.ui;

import android.app.Activity;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;

import base.callback.ResultCallback;

import ui.dialog.DialogUtil;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class NonEmptyToastHandler implements ResultCallback {
    public final DevcieTypeListActivity activity;

    public NonEmptyToastHandler(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        Activity activity = this.activity;
        String string = (String) obj;
        int i = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        // The dialog is built on the application context rather than on the activity, and only
        // strings of length one or more reach it.
        if (string.length() > 0) {
            String format = StringUtils2.format(StringDecoder.decode(new byte[]{}, ""), string);
            DialogUtil.createMessageDialog(activity.getApplicationContext(), format).show();
        }
    }
}
