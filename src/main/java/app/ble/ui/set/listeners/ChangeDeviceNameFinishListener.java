/*
 * Click handler that closes the rename screen: onClick reads a constant and makes a
 * StringDecoder.decode call whose results are not used, then calls finish() on the
 * ChangeDeviceNameActivity passed to the constructor.
 */
package app.ble.ui.set.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity;

import selbevia.obfuscator.StringDecoder;

public final class ChangeDeviceNameFinishListener implements View.OnClickListener {
    public final ChangeDeviceNameActivity activity;

    public ChangeDeviceNameFinishListener(ChangeDeviceNameActivity changeDeviceNameActivity) {
        this.activity = changeDeviceNameActivity;
    }

    @Override
    public final void onClick(View view) {
        ChangeDeviceNameActivity changeDeviceNameActivity = this.activity;
        int i = ChangeDeviceNameActivity.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        // Nothing is saved and no result is set before the screen closes.
        changeDeviceNameActivity.finish();
    }
}
