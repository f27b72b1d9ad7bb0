package connection.task;

import app.log.Logger;

import android.bluetooth.BluetoothDevice;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLELogicDevice;


import selbevia.obfuscator.StringDecoder;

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
                Logger.log(4, sb.append((BLEAppDevice) this.connection.logicDevice).toString());
                this.connection.logicDevice.connectTimer.cancel();
            }
        } else {
            Logger.log(5, new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append((BLEAppDevice) this.connection.logicDevice).toString());
            BluetoothDevice bluetoothDevice = this.connection.logicDevice.mBluetoothDevice;
            this.connection.logicDevice.mBLEServerListener.onCharacterMatch(bluetoothDevice, 0);
            BLELogicDevice logicDevice = this.connection.logicDevice;
            ((DeviceDialogHelper) logicDevice.mDeviceStatusListener).onDeviceFailed(logicDevice);
        }
        if (this.connection.logicDevice.Indicate_GattCharacteristic != null) {
            this.connection.logicDevice.enableIndateCharacter();
        }
    }
}
