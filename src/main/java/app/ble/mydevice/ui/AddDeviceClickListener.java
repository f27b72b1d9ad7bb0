/*
 * Handles taps on the add-device button of the saved-device screen. When Bluetooth is on and the
 * shared countdown allows operation, it opens the device type list. Otherwise it tells the user
 * why, through a dialog or a snackbar.
 */
package app.ble.mydevice.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;
import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.google.android.material.snackbar.Snackbar;

import ui.dialog.DialogUtil;

import selbevia.obfuscator.StringDecoder;

public final class AddDeviceClickListener implements View.OnClickListener {
    /**
     * The host screen, which supplies the context for the new activity and the action button that
     * messages are anchored to.
     */
    public final MyBleDevicesActivity activity;

    @Override
    public final void onClick(View view) {
        MyBleDevicesActivity receiver = this.activity;
        int flag = MyBleDevicesActivity.$stable;
        StringDecoder.decode(new byte[]{}, "");
        // The device type list is only opened while Bluetooth is on and may be operated
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // While the countdown blocks Bluetooth operations, a dialog is shown instead of
            // navigating.
            if (!Countdown.INSTANCE.ifCanOperateBT()) {
                DialogUtil.create(receiver.getActionButton().getContext(), selbevia.obfuscator.StringDecoder.decode(new byte[]{},"")).show();
            } else {
                receiver.startActivity(new Intent( receiver, DevcieTypeListActivity.class));
            }
        } else {
            // A duration of -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(receiver.getActionButton(), selbevia.obfuscator.StringDecoder.decode(new byte[]{},""), -1).show();
        }
    }

    public  AddDeviceClickListener( MyBleDevicesActivity activity) {
        this.activity = activity;
    }
}
