/*
 * Handles a tap on the add-device control of the device list dialog. If Bluetooth is off, it shows
 * a short Snackbar. If it is on, it asks Countdown whether Bluetooth may be operated now, and then
 * either shows a dialog or opens the device type list screen.
 */
package app.ble.device.list;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.devicetypelist.DevcieTypeListActivity;
import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.google.android.material.snackbar.Snackbar;

import runtime.jvm.internal.StringUtils2;

import app.ota.util.Logger2;

import ui.dialog.DialogUtil;

import selbevia.obfuscator.StringDecoder;

public final class AddDeviceClickListener implements View.OnClickListener {
    public final DeviceListDialog fragment;

    public AddDeviceClickListener(DeviceListDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DeviceListDialog fragment = this.fragment;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();
        if (isEnabled) {
            String message = StringDecoder.decode(new byte[]{}, "");
            Countdown countdown = Countdown.INSTANCE;
            // Logs the Countdown check at level 5; ifCanOperateBT is called a second time below,
            // so the branch acts on that later answer, not on the logged one.
            Logger2.log(5, StringUtils2.concat(message, countdown.ifCanOperateBT()));
            if (!countdown.ifCanOperateBT()) {
                DialogUtil.create(fragment.getCloseArea().getContext(), StringDecoder.decode(new byte[]{}, "")).show();
            } else {
                Intent intent = new Intent(fragment.getActivity(), DevcieTypeListActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            // The dialog's close area serves as the Snackbar anchor when the adapter reports
            // Bluetooth disabled.
            View inflaterView = fragment.getCloseArea();
            Snackbar.make(inflaterView, StringDecoder.decode(new byte[]{}, ""), Snackbar.LENGTH_SHORT).show();
        }
    }
}
