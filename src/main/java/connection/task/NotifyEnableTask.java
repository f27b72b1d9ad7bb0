/*
 * Runnable bound to a GATT callback that enables notifications on the logic device's notify
 * characteristic. On success it logs and cancels the device's connect timer if one exists, so that
 * pending timeout no longer acts. On failure it logs, reports onCharacterMatch with 0 to the
 * server listener, and marks the device failed through its status listener. In both cases it then
 * enables indication when an indicate characteristic is present.
 */
package connection.task;

import android.bluetooth.BluetoothDevice;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEBaseManager;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class NotifyEnableTask implements Runnable {
    public final BLELogicDevice.GattCallback connection;

    public NotifyEnableTask(BLELogicDevice.GattCallback gattCallback) {
        this.connection = gattCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.connection.logicDevice.enableNotifyCharacter()) {
            if (this.connection.logicDevice.connectTimer != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, ""));
                CommonUtils.logDeviceToSd(sb, (BLEAppDevice) this.connection.logicDevice, 4);
                this.connection.logicDevice.connectTimer.cancel();
            }
        } else {
            CommonUtils.logDeviceToSd(new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), (BLEAppDevice) this.connection.logicDevice, 5);
            BluetoothDevice bluetoothDevice = this.connection.logicDevice.mBluetoothDevice;
            // The listener is told first, then the manager, so the failure reaches both before any
            // indication step.
            this.connection.logicDevice.mBLEServerListener.onCharacterMatch(bluetoothDevice, 0);
            BLELogicDevice logicDevice = this.connection.logicDevice;
            ((BLEBaseManager) logicDevice.mDeviceStatusListener).onDeviceFailed(logicDevice);
        }
        // This check runs after the failure branch as well, so indication can still be enabled on
        // a device just reported as failed.
        if (this.connection.logicDevice.Indicate_GattCharacteristic != null) {
            this.connection.logicDevice.enableIndateCharacter();
        }
    }
}
