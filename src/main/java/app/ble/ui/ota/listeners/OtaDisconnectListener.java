/*
 * Confirm action for an OtaConfirmDialog. When the dialog has a listener, it treats that listener
 * as an ActivityConfirmListener and disconnects the Bluetooth device whose address is the
 * activity's Mac. It then shows the arrow view, restyles the action button and schedules an
 * OtaFileRequestTask two seconds later. The dialog is dismissed in every case.
 */
package app.ble.ui.ota.listeners;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import app.ble.callback.BleDeviceManager2;

import selbevia.obfuscator.StringDecoder;

public final class OtaDisconnectListener implements View.OnClickListener {
    public final OtaConfirmDialog dialog;

    @Override
    public final void onClick(View view) {
        OtaConfirmDialog otaConfirmDialog = this.dialog;
        int state = OtaConfirmDialog.DEFAULT_CODE;
        StringDecoder.decode(new byte[]{}, "");
        OtaConfirmDialog.Listener listener = otaConfirmDialog.listener;
        if (listener != null) {
            // The cast expects the ActivityConfirmListener that OtaUpdateClickListener sets; any
            // other Listener type throws ClassCastException.
            ActivityConfirmListener activityConfirmListener = (ActivityConfirmListener) listener;
            BleDeviceManager2 otaManager = activityConfirmListener.activity.getOtaManager();
            String str = activityConfirmListener.activity.Mac;
            // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for an invalid
            // address, so Mac must hold a valid address before this tap.
            BluetoothDevice remoteDevice = otaManager.bluetoothHelper.mBluetoothadapter.getRemoteDevice(str);
            otaManager.bluetoothHelper.disconnect(remoteDevice);
            activityConfirmListener.activity.getArrowView().setVisibility(0);
            activityConfirmListener.activity.getActionButton().setBackgroundResource(2131231349);
            activityConfirmListener.activity.getActionButton().setText(StringDecoder.decode(new byte[]{}, ""));
            // The file request runs 2000 ms after the disconnect call rather than at once; posting
            // on the button queues it on the UI thread.
            activityConfirmListener.activity.getActionButton().postDelayed(new OtaFileRequestTask(activityConfirmListener.activity), 2000L);
        }
        // Runs even without a listener, so the dialog closes after every tap.
        otaConfirmDialog.dismiss();
    }

    public OtaDisconnectListener(OtaConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
