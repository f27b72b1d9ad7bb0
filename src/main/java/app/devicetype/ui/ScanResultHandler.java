/*
 * Reacts to activity result events for the device type list. When the result code is -1, which is
 * Activity.RESULT_OK, it starts a BLE scan on the activity; any other code, such as a cancel, is
 * ignored.
 */
package app.devicetype.ui;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;

import support.activity.result.ActivityResultEvent;
import support.activity.result.EventSubscriber;

import selbevia.obfuscator.StringDecoder;

public final class ScanResultHandler implements EventSubscriber {
    public final DevcieTypeListActivity activity;

    public ScanResultHandler(DevcieTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object event) {
        DevcieTypeListActivity devcieTypeListActivity = this.activity;
        ActivityResultEvent activityResultEvent = (ActivityResultEvent) event;
        int i = DevcieTypeListActivity.permissionRequestCode;
        StringDecoder.decode(new byte[]{}, "");
        if (activityResultEvent.resultCode == -1) {
            devcieTypeListActivity.startBleScan();
        }
    }
}
