/*
 * Click handler that closes the device settings screen by calling finish() on the
 * DeviceSetActivity given at construction. The constant read and the StringDecoder.decode call
 * before it have no used result.
 */
package app.ble.ui.set.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;

import selbevia.obfuscator.StringDecoder;

public final class DeviceSetFinishListener implements View.OnClickListener {

    public final DeviceSetActivity activity;

    public DeviceSetFinishListener(DeviceSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeviceSetActivity deviceSetActivity = this.activity;
        int i = DeviceSetActivity.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        // No result is set, so the caller receives Android's default canceled result.
        deviceSetActivity.finish();
    }
}
