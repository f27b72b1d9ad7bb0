/*
 * Click listener that closes the DeviceConnnectingActivity it was built with by calling finish on
 * it, whichever view was tapped.
 */
package app.ble.ui.connecting.listeners;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.scanconnecting.DeviceConnnectingActivity;

import selbevia.obfuscator.StringDecoder;

public final class FinishActivityListener implements View.OnClickListener {
    public final DeviceConnnectingActivity activity;

    @Override
    public final void onClick(View view) {
        // Only the Activity-level finish call is needed, so the field is read through an
        // Activity-typed local.
        Activity activity = this.activity;
        int state = DeviceConnnectingActivity.PERMISSION_REQUEST_CODE;
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }

    public FinishActivityListener(DeviceConnnectingActivity activity) {
        this.activity = activity;
    }
}
