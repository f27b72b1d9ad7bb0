/*
 * Keeps the app's record of Bluetooth devices and sits in front of the shared BleDeviceManager
 * singleton. The constructor takes that singleton as controller, shares its service UUID map with
 * it and installs a BleMessageHandler as its host. Connecting, unpairing, scan refresh and device
 * selection turn into controller calls. Selecting or binding a device swaps the active command for
 * that device's command. initBluetooth must run before connectScannedDevice or unpairDevice,
 * because until then bluetoothHelper is null.
 */
package app.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selrotro.lib.smart.assistant.veltebex.manager.ScanBluetoothDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineDeviceSetAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineFMtAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.ability.pristineOpusAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;
import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEState;
import com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.BluetoothHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.ble.network.ability.SmartBleDevice;
import app.ble.device.command.AssistantBleDevice;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class BleDeviceManager2 {
    public static String tag = StringDecoder.decode(new byte[]{}, "");
    /** 命令 */
    public AbstractCommend command;
    /**
     * Created empty in the constructor; refreshScannedDevices later cuts it down to entries in the
     * Active state or later.
     */
    public List<ScanBluetoothDevice> scannedDevices;
    /**
     * Set once in the constructor from BleDeviceManager.instance, which must already be non-null
     * or the constructor throws a NullPointerException.
     */
    public BleDeviceManager controller;
    //经典蓝牙工具类
    public BluetoothHelper bluetoothHelper;
    /**
     * Only one listener is held; setScanListener replaces it, and notifyScanResults skips the call
     * while it is null.
     */
    public BleListenerTag scanListener;
    /**
     * The same map object becomes controller.serviceuuids, so later puts here are also seen by the
     * controller.
     */
    public HashMap<String, UUID> serviceUuidMap = new HashMap<>();
    public HashMap<String, UUID> characteristicUuidMap = new HashMap<>();
    public HashMap<String, String> profileNames = new HashMap<>();

    /***当前连接的设备*/
    public BLEAppDevice connectedDevice = null;
    /**
     * Filled by addStateListener, and being a list it keeps duplicates; initBluetooth reports
     * adapter problems to each entry.
     */
    public List<DeviceEventListener> stateListeners = new ArrayList<>();

    public List<OpusListener> pendingTasks = new ArrayList<>();

    /**所有可操作的蓝牙设备类列表 */
    public List<BLEAppDevice> appDevices = new ArrayList<>();
    /**已经配对的设备列表（经典蓝牙） */
    public List<BluetoothDevice> bondedDevices = new ArrayList<>();

    /**
     * initCommand runs before the message handler is installed, so a default command already
     * exists before any device is bound.
     */
    public BleDeviceManager2(Context context) {
        serviceUuidMap.put(StringDecoder.decode(new byte[]{}, ""), AssistantBleDevice.SERVICE_UUID);
        serviceUuidMap.put(StringDecoder.decode(new byte[]{}, ""), SmartBleDevice.SERVICE_UUID);

        characteristicUuidMap.put(StringDecoder.decode(new byte[]{}, ""), AssistantBleDevice.SERVICE_UUID);
        characteristicUuidMap.put(StringDecoder.decode(new byte[]{}, ""), SmartBleDevice.SERVICE_UUID);

        profileNames.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        profileNames.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        BleDeviceManager instance1 = BleDeviceManager.instance;
        instance1.serviceuuids = this.serviceUuidMap;
        controller = instance1;
        scannedDevices = new ArrayList<>();
        initCommand();
        controller.host = new BleMessageHandler(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, ""));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, ""));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, ""));
    }

    public static BleDeviceManager2 instance;


    /**
     * Lazy and unsynchronized; the context is used only by the first call, and later calls ignore
     * it.
     */
    public static BleDeviceManager2 getInstance(Context context) {
        if (instance == null) {
            Logger2.log(5,
                    StringDecoder.decode(new byte[]{}, ""));

            instance = new BleDeviceManager2(context);
        }
        Logger2.log(5,
                        instance.scannedDevices.size()+
                        StringDecoder.decode(new byte[]{}, ""));
        return instance;
    }

    /**
     * Relies on the state indices being ordered, so Active and every later state count as active.
     */
    public boolean isActive() {
        if (connectedDevice == null ) {
            return false;
        }
        if ( connectedDevice.mBLEConnState.index>=BLEState.Connect.Active.index) {
            return true;
        }
        return false;
    }

    public void addStateListener(DeviceEventListener stateListener) {
        this.stateListeners.add(stateListener);
    }

    public void setScanListener(BleListenerTag scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Accepts any device at Connecting or later, a lower bar than isActive. It returns 1 after
     * binding; for a null or earlier-state device it returns 0 and leaves connectedDevice and
     * command unchanged.
     */
    public static int bindConnectedDevice(BleDeviceManager2 manager, BLEAppDevice device) {
        if (device != null
            && device.mBLEConnState.index >= BLEState.Connect.Connecting.index) {
            manager.connectedDevice = device;
            // The log on the next line reads command.ifNotConnected, so the device's getCommend
            // result must not be null here.
            manager.command = manager.connectedDevice.getCommend();//得到命令
            CommonUtils.logIntToSd(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")), manager.command.ifNotConnected, 5);

            Logger2.log(5,
                    StringDecoder.decode(new byte[]{}, ""));
            return  1;
        }
        return  0;
    }


    /**
     *1.连接a2dp
     *2.连接ble
     */
    public int connectScannedDevice(ScanBluetoothDevice device) {
        // The log dereferences device.bd and its Bluetooth class, so both must be non-null.
        Logger2.log(5,
              StringDecoder.decode(new byte[]{}, "") + Integer.toHexString(device.bd.getBluetoothClass().getMajorDeviceClass()));
                // Rejects only when more than five devices are active: with five active the
                // connection goes ahead, with six it returns -6.
                if (connectedCount()>5){
                    return -6;
                }
                // When classic audio is needed but not yet connected, this call only starts
                // discovery and returns -100; no BLE connection is tried until a later call.
                if(device.ifneedConnectA2dp&&!bluetoothHelper.isConnected(device.bd)){
                    Logger2.log(5,
                          StringDecoder.decode(new byte[]{}, "") + (device.bd.getAddress() == null));
                    bluetoothHelper.startDiscovery(device.bd);

                    return-100;
                }

                // A -5 from the controller leads to a search of appDevices for a device with the
                // same address below Active. A virtual match reconnects through a one-address scan
                // list, any other match through manualConnDevice, and no match gives 0. Every
                // other result is passed back unchanged.
                int result = controller.connScannedBleDevice(device.getBd());
                if (result == -5) {
                     for (int i = 0; i < appDevices.size(); i++) {
                        if (appDevices.get(i).mBleAddress.equals(device.getBd().getAddress())
                            && appDevices.get(i).mBLEConnState.index < BLEState.Connect.Active.index
                        ) {
                            if ( appDevices.get(i).isVirtualDevice)
                            {
                                ArrayList<String> testAddresses = new ArrayList<>();
                                // This local shadows the field and reads the static instance again
                                // at call time.
                                BleDeviceManager controller = BleDeviceManager.instance;
                                testAddresses.add(appDevices.get(i).mBleAddress);
                                return controller.autoScanConnVirtualDevice(testAddresses);
                            }
                            else
                                return BleDeviceManager.instance.manualConnDevice(appDevices.get(i).mDeviceId);
                         }
                    }
                    return 0;
                }
                return result;


    }

    /**
     * Counts the app devices in Active or a later state; connectScannedDevice compares this count
     * to its limit.
     */
    private int connectedCount() {
        int count =0;
        for (int i = 0; i < appDevices.size(); i++) {
            if (appDevices.get(i).mBLEConnState.index>=BLEState.Connect.Active.index) {
                count++;
            }
        }

        return count;
    }



    public AbstractCommend getCommand() {
        return command;
    }

    /**
     * Each ability is built around the new command and then attached back to it. CommandCallback
     * gets this manager as the command's write notice. Calling it again replaces the current
     * command with a fresh one.
     */
    public final void initCommand() {
        /** 创建命令物件 */
        command = new PristineCommand();
        /** 创建命令能力物件 */
        PristineFMtAbility fm = new PristineFMtAbility(command);
        command.setFmAbility(fm);
        PristineDeviceSetAbility setDevice = new PristineDeviceSetAbility(command);
        command.setDeviceSetAbility(setDevice);
        pristineOpusAbility pristineOpusAbility = new pristineOpusAbility(command);
        command.setOpusAbility(pristineOpusAbility);

        CommandCallback commandDeliver = new CommandCallback(this);
        command.setWriteNotice(commandDeliver);
    }

    /**
     * Only the first device with the same address whose state is past ForceDisconnect is
     * force-disconnected, because of the break. The bond is removed even when nothing matched.
     */
    public void unpairDevice(ScanBluetoothDevice device) {
        for (int i = 0; i < appDevices.size(); i++) {
            Logger2.log(5,
                    StringDecoder.decode(new byte[]{}, ""));
            if (device.getBd().getAddress().equals(appDevices.get(i).mBleAddress)
                    &&appDevices.get(i).mBLEConnState.index>BLEState.Connect.ForceDisconnect.index) {
                Logger2.log(5,
                        StringDecoder.decode(new byte[]{}, ""));
                controller.forceDisConnDevice(appDevices.get(i).mDeviceId);
                break;
            }
        }
        bluetoothHelper.removeBond(device.bd);
    }


    /**by prodId return serviceuuid */
    public String getServiceUuid(String address){
        // The argument goes straight to the controller's tspInfor lookup, and its result comes
        // back unchanged.
        return controller.tspInfor.getServiceUUidByProdId(address);
    }

    /**
     * Three outcomes: with no adapter, listeners get onSystemIntent(null); with a disabled
     * adapter, they get an enable intent and BLE is not set up; with an enabled adapter, the
     * controller's BLE setup runs. Only listeners added before this call are notified.
     */
    public void initBluetooth(Context context) {
        bluetoothHelper = new BluetoothHelper();
        bluetoothHelper.init(context);
        if (bluetoothHelper.mBluetoothadapter == null) {
            String statusStr = StringDecoder.decode(new byte[]{}, "");
            for (DeviceEventListener stateListener :stateListeners) {
                stateListener.onSystemIntent(null);
            }
        }
        if (bluetoothHelper.mBluetoothadapter != null) {
            if (!bluetoothHelper.mBluetoothadapter.isEnabled()) {
                Intent enableIntent = new Intent(StringDecoder.decode(new byte[]{}, ""));
                for (DeviceEventListener stateListener :stateListeners) {
                    stateListener.onSystemIntent(enableIntent);
                }
            } else {
                StringDecoder.decode(new byte[]{}, "");
                bleInit(context);
            }
        }
        // 连接状态监听
        bluetoothHelper.setBTConnectListener(
           new BtConnectListener(this, context)
        );
    }



    private void bleInit(Context context) {
        controller.initBle(context);
    }

    public void notifyScanResults() {
        if (scanListener != null) {
           // Passes null, so the listener gets no results through this call itself.
           scanListener.onScanResults(null);//叫fragment更新扫描结果
        }
    }

    /**
     * Clears bondedDevices and keeps only scanned entries in Active or later before starting a
     * manual scan. For example, four entries with one active leave one. The copy into temp is
     * needed because the list is cleared before the survivors are added back.
     */
    public void refreshScannedDevices() {
        bondedDevices.clear();
        List<ScanBluetoothDevice> temp = new ArrayList<>();
        for (int i = 0; i < scannedDevices.size(); i++) {
            if (scannedDevices.get(i).mBLEConnState.index >= BLEState.Connect.Active.index) {
                temp.add(scannedDevices.get(i));
            }
        }
        Logger2.log(5,
                StringDecoder.decode(new byte[]{}, "")+
                temp.size());
        scannedDevices.clear();
        scannedDevices.addAll(temp);
        Logger2.log(5,
                StringDecoder.decode(new byte[]{}, "")+
                scannedDevices.size());
        controller.scanBLEDeviceManual();
    }

    /**
     * Returns 1 when any device's address equals the argument and 0 otherwise. A device whose
     * address is null would throw here.
     */
    public int selectDeviceByAddress(String address) {
        int result = 0;
        if (appDevices != null) {
            // every matching device is visited; the last match stays selected
            for (BLEAppDevice device : appDevices) {
                if (device.mBleAddress.equals(address)) {
                    connectedDevice = device;
                    command = connectedDevice.getCommend();//得到命令
                    Logger2.log(5,
                            StringDecoder.decode(new byte[]{}, "") + device.getCommend().ifNotConnected);

                    // The command was just replaced by the selected device's command, so this logs
                    // that device's ifNotConnected flag.
                    CommonUtils.logIntToSd(new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, "")), command.ifNotConnected, 5);
                    result = 1;
                }
            }
        }

            return result;
    }


}
