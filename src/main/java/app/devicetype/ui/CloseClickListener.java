/*
 * Closes the device type list screen: any click on the view this listener is attached to calls
 * finish() on the activity given at construction, and the clicked view itself is ignored.
 */
package app.devicetype.ui;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;

import selbevia.obfuscator.StringDecoder;

public final class CloseClickListener implements View.OnClickListener {
    public final DevcieTypeListActivity activity;

    public CloseClickListener(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }
}
