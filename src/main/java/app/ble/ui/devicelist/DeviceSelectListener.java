/*
 * Records the row the user tapped in SearchBmitDeviceActivity2's device list as the single
 * selection. It clears the select flag on every device, sets it on the tapped one and copies that
 * device's address and name into the activity. It also sets connected when the device's state is
 * at or past Connect.Active; DeviceConnectClickListener later reads these fields.
 */
package app.ble.ui.devicelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.ble.ui.searchbmitds.SearchBmitDeviceActivity2;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;

import java.util.Iterator;

import app.base.adapter.BaseItemAdapter;

public final class DeviceSelectListener implements BaseItemAdapter.OnItemClickListener {
    public final SearchBmitDeviceActivity2 activity;

    public DeviceSelectListener(SearchBmitDeviceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // Clearing every flag first keeps at most one device marked as selected.
        Iterator<ScanBluetoothDevice> iterator = activity.deviceList.iterator();
        while (iterator.hasNext()) {
            ScanBluetoothDevice item = iterator.next();
            item.setIfSelect(0);
        }
        // position indexes deviceList directly, so the adapter must show the list in the same
        // order; an out-of-range position throws.
        activity.deviceList.get(position).setIfSelect(1);
        String address = activity.deviceList.get(position).getBd().getAddress();
        activity.selectedAddress = address;
        String name = activity.deviceList.get(position).getBd().getName();
        activity.selectedName = name;
        activity.connected = activity.deviceList.get(position).getmBLEConnState().index >= BLEState.Connect.Active.index;
        RecyclerView.Adapter recyclerAdapter = activity.adapter;
        recyclerAdapter.notifyDataSetChanged();
    }
}
