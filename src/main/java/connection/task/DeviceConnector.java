/*
 * Process-wide connector, reached through the static instance, that starts BLE connections and
 * tracks pending connection ids. connect refuses while any id is pending or CardHost already
 * counts a device. It then takes the device type from the last matching AsyncLoader scan entry and
 * has deviceCallback create a BLEAppDevice. It initialises that device and starts its connection.
 * onDeviceClosed removes an id from the pending list and may report the device back through
 * deviceCallback.
 */
package connection.task;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEBaseManager;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEScanDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class DeviceConnector {
    public static DeviceConnector instance = new DeviceConnector();
    /**
     * context and deviceCallback must be assigned before connect reaches device creation, because
     * both are dereferenced or passed on there.
     */
    public Context context;
    public BLEBaseManager deviceCallback;
    /**
     * Every access goes through synchronized on this list, so callers on other threads see a
     * consistent size.
     */
    public final ArrayList<Integer> pendingIds = new ArrayList<>();
    public Random random = new Random();
    public final String label = StringDecoder.decode(new byte[]{}, "");

    public int pendingCount() {
        int size;
        synchronized (this.pendingIds) {
            size = this.pendingIds.size();
        }
        return size;
    }

    /**
     * Starts a connection to the given device; returns 0 on success or a negative error code.
     */
    public final int connect(BluetoothDevice bluetoothDevice) {
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        int pendingCount = pendingCount();
        // Return codes are checked in order: -1 for any pending id, -3 when CardHost already
        // counts a device, -4 for a rejected type, -5 when no device is created, and 0 after
        // connBleSelf.
        if (pendingCount < 1) {
            if (CardHost.instance.getCount() <= 0) {
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                String str = StringDecoder.decode(new byte[]{}, "");
                // The loop never breaks, so if several scan entries hold this device, the last
                // one's deviceType wins.
                Iterator<BLEScanDevice> it = AsyncLoader.instance.scanDevices.iterator();
                while (it.hasNext()) {
                    BLEScanDevice next = it.next();
                    if (next.scanBle.equals(bluetoothDevice)) {
                        str = next.deviceType;
                    }
                }
                if (str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    StringDecoder.decode(new byte[]{}, "");
                    return -4;
                }
                Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                // Finding a known logic device with the same address only adds a log line; the
                // connection still goes ahead.
                Iterator<BLELogicDevice> it2 = CardHost.instance.devices.values().iterator();
                while (it2.hasNext()) {
                    BLELogicDevice next2 = it2.next();
                    if (next2.mBleAddress.equals(bluetoothDevice.getAddress())) {
                        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + bluetoothDevice.getAddress());
                    }
                }
                // The random id, in the range 0 to 9999, becomes the device id handed to initBle.
                int nextInt = this.random.nextInt(10000);
                StringDecoder.decode(new byte[]{}, "");
                BLEAppDevice onCreateDevice = this.deviceCallback.onCreateDevice(bluetoothDevice, str);
                if (onCreateDevice != null) {
                    // initBle runs before mDeviceTypeId is set and before connBleSelf, so the
                    // device is fully set up before its connection starts.
                    onCreateDevice.initBle(bluetoothDevice, nextInt, this.context, this.deviceCallback, CardHost.instance.scanDevices);
                } else {
                    onCreateDevice = null;
                }
                if (onCreateDevice != null) {
                    onCreateDevice.mDeviceTypeId = str;
                    onCreateDevice.connBleSelf();
                    pendingCount = 0;
                } else {
                    pendingCount = -5;
                }
            } else {
                StringDecoder.decode(new byte[]{}, "");
                pendingCount = -3;
            }
        } else {
            StringDecoder.decode(new byte[]{}, "");
            pendingCount();
            pendingCount = -1;
        }
        return pendingCount;
    }

    public void onDeviceClosed(BLEAppDevice device, Integer num, String str) {
        synchronized (this.pendingIds) {
            // Because num is an Integer, remove(Object) deletes the first equal value rather than
            // an index. An id that is not listed leaves the list unchanged.
            this.pendingIds.remove(num);
            // str must not be null. onConnectDevice, with status 0, is reached only when str
            // matches the decoded value and a device was given.
            if (str.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (device != null) {
                    this.deviceCallback.onConnectDevice(device, 0, str);
                }
            }
            String str2 = StringDecoder.decode(new byte[]{}, "") + num;
        }
    }
}
