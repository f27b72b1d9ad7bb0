/*
 * Opens the scan screen from the device type list. On click it builds a SearchResultFunction bound
 * to the activity and stores it in ScanAct's static resultCallback. Only after that does it start
 * ScanAct from the application object kept in UserSession.
 */
package app.devicetype.ui;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.common.scan.ScanAct;

import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class ScanClickListener implements View.OnClickListener {
    public final DevcieTypeListActivity activity;

    public ScanClickListener(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DevcieTypeListActivity devcieTypeListActivity = this.activity;
        int i = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        SearchResultFunction callback = new SearchResultFunction(devcieTypeListActivity);
        StringDecoder.decode(new byte[]{}, "");
        // The callback is set before the start so that it is in place when a result comes back;
        // because the field is static, each click replaces the callback stored by the one before.
        ScanAct.resultCallback = callback;
        // Started from the application context, so the activity needs a new task
        UserSession.application.startActivity(new Intent(UserSession.application, ScanAct.class).addFlags(268435456));
    }
}
