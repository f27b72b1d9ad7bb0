/*
 * Handles a tap on one row of the device list shown by SearchBmitDeviceActivity. The
 * DotViewHandler's listener must be a SearchBmitDeviceActivity.DeviceAdapterListener, whose
 * activity supplies the status views, BLE manager and adapter. A device whose connection state
 * sorts before Connect.Active is connected through the manager, and the returned code picks the
 * outcome. A device at or past that state is passed to handleConnectedDevice instead. With no
 * listener set, the tap only logs.
 */
package app.ble.ui.devicelist;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;
import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import app.base.adapter.ViewHolder;
import app.ble.ui.feature.device.view.search.devicelist.DotViewHandler;
import app.common.util.ToastUtils;
import app.ota.util.AppLogger;

import selbevia.obfuscator.StringDecoder;

public final class ConnectClickListener implements View.OnClickListener {
    public final DotViewHandler activity;
    public final ScanBluetoothDevice device;
    public final ViewHolder finishListener;

    public ConnectClickListener(DotViewHandler activity, ScanBluetoothDevice device, ViewHolder finishListener) {
        this.activity = activity;
        this.device = device;
        this.finishListener = finishListener;
    }

    @Override
    public final void onClick(View v) {
        AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
        if (activity.listener != null) {
            // The cast throws ClassCastException if any other listener type was set on the
            // handler.
            SearchBmitDeviceActivity.DeviceAdapterListener listener = (SearchBmitDeviceActivity.DeviceAdapterListener) activity.listener;
            // Compares state indexes, so the order of BLEState values decides which devices count
            // as already connected.
            if (device.getmBLEConnState().index < BLEState.Connect.Active.index) {
                listener.activity.getStatusLayout().setVisibility(View.VISIBLE);
                listener.activity.getStatusText().setText(listener.activity.getContext().getResources().getText(R.string.BLE_STRING_SCANNING_AND_CONNECTING));
                AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
                int state = listener.activity.getBleManager().connect(device);
                // Codes -6, -3 and -1 each show a toast, hide the status layout and redraw the
                // list; -5 opens GarveTixActiivty and closes this screen; any other code leaves
                // the status layout showing.
                switch (state) {
                    case -6:
                        ToastUtils.showToast(new byte[]{}, "", listener.activity.getApplicationContext(), 1);
                        listener.activity.getStatusLayout().setVisibility(View.GONE);
                        listener.activity.adapter.notifyDataSetChanged();
                        break;
                    case -5:
                        listener.activity.getStatusLayout().setVisibility(View.GONE);
                        Intent intent = new Intent(listener.activity.getContext(), GarveTixActiivty.class);
                        listener.activity.startActivity(intent);
                        listener.activity.finish();
                        break;
                    case -3:
                        ToastUtils.showToast(new byte[]{}, "", listener.activity.getApplicationContext(), 1);
                        listener.activity.getStatusLayout().setVisibility(View.GONE);
                        listener.activity.adapter.notifyDataSetChanged();
                        break;
                    case -1:
                        ToastUtils.showToast(new byte[]{}, "", listener.activity.getApplicationContext(), 1);
                        listener.activity.getStatusLayout().setVisibility(View.GONE);
                        listener.activity.adapter.notifyDataSetChanged();
                        break;
                }
            } else {
                // Already active devices skip the connect call and its status feedback entirely.
                listener.activity.getBleManager().handleConnectedDevice(device);
            }
        }
        finishListener.getPosition();
    }
}
