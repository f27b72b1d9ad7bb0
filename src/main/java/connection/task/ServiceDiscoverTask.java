/*
 * Runnable bound to a GATT callback that starts service discovery on the logic device's
 * BluetoothGatt. If discovery starts, the connection state becomes Connected at once, before any
 * services are actually reported. If it cannot start, the GATT link is torn down, the listeners
 * are told, and the device is marked failed.
 */
package connection.task;

import android.bluetooth.BluetoothDevice;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEBaseManager;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class ServiceDiscoverTask implements Runnable {
    public final BLELogicDevice.GattCallback connection;

    public ServiceDiscoverTask(BLELogicDevice.GattCallback gattCallback) {
        this.connection = gattCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // BluetoothGatt.discoverServices only starts an asynchronous discovery; true means it
        // started, not that services were found.
        boolean discoverServices = this.connection.logicDevice.mBluetoothGatt.discoverServices();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.logDeviceToSd(sb, (BLEAppDevice) this.connection.logicDevice, 4);
        if (discoverServices) {
            this.connection.logicDevice.mBLEConnState = BLEState.Connect.Connected;
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.logDeviceToSd(sb2, (BLEAppDevice) this.connection.logicDevice, 5);
        // Teardown order: disconnect first, then refresh the cache while the GATT handle still
        // exists, and close last, since closing releases the handle the earlier steps use.
        this.connection.logicDevice.disconnectGatt();
        this.connection.logicDevice.refreshDeviceCache();
        this.connection.logicDevice.closeBluetoothGatt();
        BLELogicDevice logicDevice = this.connection.logicDevice;
        BluetoothDevice bluetoothDevice = logicDevice.mBluetoothDevice;
        // After teardown, onCharacterMatch with 0 and then onDeviceFailed give the same failure
        // report as NotifyEnableTask.
        logicDevice.mBLEServerListener.onCharacterMatch(bluetoothDevice, 0);
        BLELogicDevice failedDevice = this.connection.logicDevice;
        ((BLEBaseManager) failedDevice.mDeviceStatusListener).onDeviceFailed(failedDevice);
    }
}
