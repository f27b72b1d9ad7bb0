/*
 * Describes a BLE device for BLEAppDevice. The service UUID is set once for the class, while
 * notify, write-with-response, write-without-response and indicate all use the one per-instance
 * commUUID. Authorization and the required post-connect work both report success at once through
 * their callbacks, with no data exchanged. The version and serial fields start empty and appear
 * only in toString.
 */
package app.ble.network.ability;

import android.bluetooth.BluetoothDevice;

import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEDeviceBiz;

import java.util.UUID;

import connection.callback.StatusCallback;
import connection.callback.EventCallback;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public class SmartBleDevice extends BLEAppDevice {

    public final String deviceTag = StringDecoder.decode(new byte[]{}, "");

    /**
     * Set in the static block and shared by all instances. A malformed UUID string there makes
     * UUID.fromString throw, which fails class initialisation.
     */
    public static final UUID SERVICE_UUID;
    /**
     * Assigned in the constructor after super returns, so the four channel getters return null if
     * the superclass constructor calls them.
     */
    public final UUID commUUID;

    public String hardwareVersion = "";
    public String softwareVersion = "";
    public String serialNumber = "";

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        SERVICE_UUID = UUID.fromString(StringDecoder.decode(new byte[]{}, ""));
        UUID.fromString(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public UUID getServiceUUID() {
        return SERVICE_UUID;
    }

    @Override
    public UUID getNotifyUUID() {
        return commUUID;
    }

    @Override
    public UUID getWriteRspUUID() {
        return commUUID;
    }

    @Override
    public UUID getWriteWithNoRspUUID() {
        return commUUID;
    }

    @Override
    public UUID getIndicateRspUUID() {

        return commUUID;
    }

    public SmartBleDevice(BluetoothDevice btDevice, AbstractCommend mAbstractCommand) {
        super(btDevice, mAbstractCommand);

        UUID hardwareVersionUUID = UUID.fromString(StringDecoder.decode(new byte[]{}, ""));
        commUUID = UUID.fromString(StringDecoder.decode(new byte[]{}, ""));
        UUID device_ManufacturerName = UUID.fromString(StringDecoder.decode(new byte[]{}, ""));
        UUID device_ModelNumber = UUID.fromString(StringDecoder.decode(new byte[]{}, ""));
        UUID device_serialNumber = UUID.fromString(StringDecoder.decode(new byte[]{}, ""));

        device_ProductName = StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void onAuthorizeDevice(BLEAppDevice bleAppDevice, StatusCallback statusCallback) {
        StringDecoder.decode(new byte[]{}, "");
        ((BLEDeviceBiz.AuthorizeResultCallback) statusCallback).onResult(true);
    }

    @Override
    public void onDoNecessaryBiz(BLEAppDevice bleAppDevice, EventCallback eventCallback) {
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        ((BLEDeviceBiz.NecessaryBizCallback) eventCallback).onResult(1);
    }


    @Override
    public String toString() {
        // Prints the hardware and software versions, a literal 0 and the serial number, each
        // behind a fixed label.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, ""))
                .append(StringDecoder.decode(new byte[]{}, "")).append(hardwareVersion).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(softwareVersion).append('\'')
                .append(StringDecoder.decode(new byte[]{}, "")).append(0).append(StringDecoder.decode(new byte[]{}, ""))
                .append(serialNumber).append('\'')
                .append('}').toString();
    }
}
