/*
 * Runnable bound to a GATT callback that works on the callback's logic device. It first reports
 * the device's id as closed to the shared DeviceConnector, passing no device, so only the id is
 * dropped from the pending list. It then asks the device's mBLELedBiz object to run the
 * characteristic enable action with the device's status listener.
 */
package connection.task;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEBaseManager;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;

import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public class CharacteristicEnableTask implements Runnable {
    public final BLELogicDevice.GattCallback connection;

    public CharacteristicEnableTask(BLELogicDevice.GattCallback gattCallback) {
        this.connection = gattCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        BLELogicDevice logicDevice = this.connection.logicDevice;
        CardHost.DeviceStatusListener statusListener = logicDevice.mDeviceStatusListener;
        Integer deviceId = logicDevice.mDeviceId;
        // The cast throws if the status listener is not a BLEBaseManager, and requireNonNull
        // throws if it is null; either happens before the pending list changes.
        Objects.requireNonNull((BLEBaseManager) statusListener);
        DeviceConnector.instance.onDeviceClosed(null, deviceId, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        DeviceConnector.instance.pendingCount();
        this.connection.logicDevice.mBLELedBiz.doCharacterEnableAction(this.connection.logicDevice.mDeviceStatusListener);
    }
}
