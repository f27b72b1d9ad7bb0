/*
 * Singleton BLE callback that keeps the host manager's device lists in step with scan, connect and
 * update events from BLEBaseManager. It then posts Runnable tasks to the main handler so listeners
 * are told on the main thread. Scan results go into scannedDevices, extra per-device data is
 * stored for onCreateDevice, and connect callbacks add or remove appDevices entries. Every
 * callback that reads host skips its work while host is null.
 */
package app.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.util.SparseArray;

import com.selrotro.lib.smart.assistant.veltebex.device.Countdown;
import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEBaseManager;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BleTSPInfor;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ble.device.command.AssistantBleDevice;
import app.ble.network.ability.SmartBleDevice;
import app.common.util.CommonUtils;
import app.executor.AppExecutors;
import app.ota.util.AppLogger;
import app.user.session.UserSession;
import ble.command.util.ByteUtils;

import selbevia.obfuscator.StringDecoder;

/**
 * BLE 回调实现，界面相关的通知通过主线程 Handler 分发。
 */
public class BleDeviceManager extends BLEBaseManager {
    public final String logPrefix = StringDecoder.decode(new byte[]{}, "");
    public BleTSPInfor tspInfor;
    /**
     * Created once in the static initialiser when the class loads. The field is public and not
     * final, so callers get whatever object it holds at the time.
     */
    public static BleDeviceManager instance;
    static {
        instance = new BleDeviceManager();
    }
    /**
     * Must be set before onGetDevicesServiceUUID runs, because a null map throws
     * NullPointerException at size(). Keys are device names and values are their service UUIDs.
     */
    public HashMap<String, UUID> serviceuuids;
    /**
     * Filled by onAddOtherinforofBluetoothDevice and read in onCreateDevice by Bluetooth address.
     * A later put for the same key replaces the earlier array.
     */
    public HashMap<String, SparseArray<byte[]>> otherinfor = new HashMap<>();
    public BleMessageHandler host;
    @Override
    public HashMap<String, UUID> onGetDevicesServiceUUID() {
        HashMap<String, UUID> uuids = serviceuuids;
        String[] uuidStrings = new String[uuids.size()];
        String[] names = new String[uuids.size()];
        int i = 0;
        // One pass fills both arrays, so uuidStrings[i] and names[i] always come from the same
        // entry. With two entries, both arrays have length 2, in the map's iteration order. A new
        // BleTSPInfor replaces tspInfor on each call, and the field's own map is returned.
        for (Map.Entry<String, UUID> entry : serviceuuids.entrySet()) {
            uuidStrings[i] = entry.getValue().toString();
            names[i] = entry.getKey();
            i += 1;
        }
        tspInfor = new BleTSPInfor();
        tspInfor.setUUidAraay(uuidStrings);
        tspInfor.setSupportDeviceNames(names);

        return uuids;
    }

    @Override
    public void onAddNewDevice(BLEAppDevice bLEAppDevice) {
        if (host != null) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            // Removes entries with this address before appending, which replaces the stale object
            // with the one just received.
            for (int i = 0; i < host.manager.appDevices.size(); i++) {
                if (host.manager.appDevices.get(i).mBleAddress.equals(bLEAppDevice.mBleAddress)) {
                    host.manager.appDevices.remove(host.manager.appDevices.get(i));
                }
            }
            // 加入新列表
            host.manager.appDevices.add(bLEAppDevice);

            CommonUtils.logIntToSd(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")),
                    bLEAppDevice.getCommend().ifNotConnected,
                    5);
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));

            // DeviceDisconnectTask then reports state 1 for this address to every listener on the
            // main thread.
            BleDeviceManager2.bindConnectedDevice(host.manager, bLEAppDevice);
            AppExecutors.mainExecutor.mainHandler.post(
                    new DeviceDisconnectTask(host, bLEAppDevice));
            Countdown.INSTANCE.clearinfor(bLEAppDevice.mBleAddress,
                    1);
        }
    }

    @Override
    public void onAddOtherinforofBluetoothDevice(String get,SparseArray<byte[]> otherinfor1) {
        otherinfor.put(get,otherinfor1);
    }

    @Override
    public void onAddScanDevice(BluetoothDevice scanBluetoothDevice1, String uuid) {
        if (host != null) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, "") + scanBluetoothDevice1.getName() + StringDecoder.decode(new byte[]{}, "") + scanBluetoothDevice1.getAddress());
            // Each scan result is appended to bondedDevices and, wrapped, to scannedDevices.
            // Neither list is checked here for the same address.
            host.manager.bondedDevices.add(scanBluetoothDevice1);
            ScanBluetoothDevice scandevice = new ScanBluetoothDevice();
            scandevice.setBd(scanBluetoothDevice1);
            scandevice.setServiceUUid(uuid);
            // 查表， 是否有连接过设备
            for (int i = 0; i < host.manager.appDevices.size(); i++) {
                if (host.manager.appDevices.get(i).mBleAddress.equals(scandevice.getBd().getAddress())) {
                    scandevice.setmBLEConnState(host.manager.appDevices.get(i).mBLEConnState);
                    scandevice.ifneedConnectA2dp = host.manager.appDevices.get(i).ifneedConnectA2dp;
                    AppLogger.log(5, host.manager.appDevices.get(i).getServiceUUID().toString());
                    break;
                }
            }
            host.manager.scannedDevices.add(scandevice);
            AppExecutors.mainExecutor.mainHandler.post(new NotifyListenersTask(host));
        }
    }

    @Override
    public void onScanOver() {
        StringDecoder.decode(new byte[]{}, "");
        if (host != null) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            // ScanOverTask repeats this Countdown lookup on the main thread. Here it runs on the
            // callback thread, and a non-null result starts a connection at once.
            AppExecutors.mainExecutor.mainHandler.post(new ScanOverTask(host));
            // 判断是否需要自动连接扫描到的设备
            ScanBluetoothDevice bluetoothDevice = Countdown.INSTANCE.ifneedconnScannedBleDevice(host.manager.scannedDevices,
                    UserSession.application);
            if (bluetoothDevice != null)
                host.manager.connectScannedDevice(bluetoothDevice);
        }
    }

    @Override
    public void noGetDeviceSupportInfor(AbilitySupportBean bLEAppDevice) {
        // Reads host once, so the null check and the post use the same reference even if the field
        // changes in between.
        BleMessageHandler host1 = host;
        if (host1 != null)
            AppExecutors.mainExecutor.mainHandler.post(new SupportInfoTask(host1, bLEAppDevice));
    }

    @Override
    public void onUpdateDeviceInfo(BLEAppDevice bLEAppDevice) {
        if (host != null) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            // Only an address already in scannedDevices gets its state synced and a
            // DeviceStateTask posted. Updates for unknown addresses are dropped.
            for (int i = 0; i < host.manager.scannedDevices.size(); i++) {
                if (host.manager.scannedDevices.get(i).getBd().getAddress().equals(bLEAppDevice.mBleAddress)) {
                    host.manager.scannedDevices.get(i).setmBLEConnState(bLEAppDevice.mBLEConnState);
                    AppExecutors.mainExecutor.mainHandler.post(new DeviceStateTask(host, bLEAppDevice));
                    break;
                }
            }
        }
    }

    @Override
    public void onOpusReturn(short[] aacs) {
        BleMessageHandler host1 = host;
        if (host1 != null)
            AppExecutors.mainExecutor.mainHandler.post(new OpusReturnTask(host1, aacs));
    }

    @Override
    public void onResponsDataResult(String NLP) {
        if (host != null) {
            // This result and onDeviceSendResult go straight to host.handleMessage on the calling
            // thread rather than being posted.
            host.handleMessage(NLP);
        }
    }

    @Override
    public BLEAppDevice onCreateDevice(BluetoothDevice scanBluetoothDevice1, String SERVICE_UUID) {
        // The first fixed identifier yields an AssistantBleDevice, the second a SmartBleDevice,
        // and any other UUID returns null. Each command uses the class's own SERVICE_UUID plus the
        // data stored for this address, which is null if none was recorded.
        if (SERVICE_UUID.equals(StringDecoder.decode(new byte[]{}, ""))) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            return new AssistantBleDevice(scanBluetoothDevice1,
                    ByteUtils.createCommand(AssistantBleDevice.SERVICE_UUID,otherinfor.get(scanBluetoothDevice1.getAddress())));
        } else if (SERVICE_UUID.equals(StringDecoder.decode(new byte[]{}, ""))) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            return new SmartBleDevice(scanBluetoothDevice1,
                    ByteUtils.createCommand(SmartBleDevice.SERVICE_UUID,otherinfor.get(scanBluetoothDevice1.getAddress())));
        }
        return null;
    }

    @Override
    public void onDeviceSendResult(String result) {
        if (host != null) {
            host.handleMessage(result);
        }
    }

    @Override
    public void onConnectDevice(BLEAppDevice bLEAppDevice, int reason, String msg) {
        if (host != null) {
            AppLogger.log(5, StringDecoder.decode(new byte[]{}, ""));
            for (int i = 0; i < host.manager.scannedDevices.size(); i++) {
                if (host.manager.scannedDevices.get(i).getBd().getAddress().equals(bLEAppDevice.mBleAddress)) {
                    host.manager.scannedDevices.get(i).setmBLEConnState(bLEAppDevice.mBLEConnState);
                    break;
                }
            }
            // A non-zero reason replaces this address's entry with the new object. Zero removes
            // the device from the controller by id and drops this object from appDevices.
            if (reason != 0) {
                for (int i = 0; i < host.manager.appDevices.size(); i++) {
                    if (host.manager.appDevices.get(i).mBleAddress.equals(bLEAppDevice.mBleAddress)) {
                        host.manager.appDevices.remove(host.manager.appDevices.get(i));
                        break;
                    }
                }
                host.manager.appDevices.add(bLEAppDevice);
                CommonUtils.logIntToSd(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")),
                        bLEAppDevice.getCommend().ifNotConnected,
                        5);
            } else {
                host.manager.controller.removeDevice(bLEAppDevice.mDeviceId);
                host.manager.appDevices.remove(bLEAppDevice);
            }
            // ConnectResultTask picks its branch from the connection state, not from reason, which
            // it only logs.
            AppExecutors.mainExecutor.mainHandler.post(
                    new ConnectResultTask(host, bLEAppDevice, msg, reason));
        }
    }
}
