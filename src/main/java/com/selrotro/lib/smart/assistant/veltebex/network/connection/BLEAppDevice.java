package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;
import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import connection.callback.EventCallback;
import connection.callback.StatusCallback;

/**
 * A BLE device the app works with: connects itself over GATT, enables its notify characteristic, asks its
 * subclass to authorize it and do its necessary business, then is Active and reports to its manager.
 * Replies from the device go to its command, which hands them on.
 */
public abstract class BLEAppDevice extends BLEBaseDevice {
    /** Client characteristic configuration descriptor, which switches notifications on. */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final AbstractCommend commend;
    public String device_ProductName = "";
    public boolean isVirtualDevice;
    public boolean ifneedConnectA2dp;
    public Context context;
    public BLEBaseManager manager;
    public BluetoothGatt mBluetoothGatt;

    protected BLEAppDevice(BluetoothDevice device, AbstractCommend commend) {
        super(device);
        this.commend = commend;
        if (commend instanceof PristineCommand) {
            ((PristineCommand) commend).device = this;
        }
        if (commend != null) {
            commend.setMacAddress(mBleAddress);
        }
    }

    public AbstractCommend getCommend() {
        return commend;
    }

    public abstract UUID getServiceUUID();

    public abstract UUID getNotifyUUID();

    public abstract UUID getWriteRspUUID();

    public abstract UUID getWriteWithNoRspUUID();

    public abstract UUID getIndicateRspUUID();

    /** Decides whether this device may be used; answers through a {@link BLEDeviceBiz.AuthorizeResultCallback}. */
    public abstract void onAuthorizeDevice(BLEAppDevice bleAppDevice, StatusCallback callback);

    /** Work to do once authorized; answers through a {@link BLEDeviceBiz.NecessaryBizCallback}. */
    public abstract void onDoNecessaryBiz(BLEAppDevice bleAppDevice, EventCallback callback);

    public void initBle(BluetoothDevice device, int deviceId, Context context, BLEBaseManager manager) {
        this.mBluetoothDevice = device;
        this.mDeviceId = deviceId;
        this.context = context;
        this.manager = manager;
        if (commend != null && commend.writeNotice == null) {
            commend.setWriteNotice(new ManagerNotice(manager));
        }
    }

    public void connBleSelf() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mBLEConnState = BLEState.Connect.Connecting;
        mBluetoothGatt = mBluetoothDevice.connectGatt(context, false, new GattCallback());
    }

    public void disconnect() {
        mBLEConnState = BLEState.Connect.ForceDisconnect;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /** Writes bytes to the device's write characteristic; false when it is not connected. */
    public boolean write(byte[] bytes) {
        BluetoothGatt gatt = mBluetoothGatt;
        if (gatt == null || mBLEConnState.index < BLEState.Connect.Connected.index) {
            return false;
        }
        BluetoothGattService service = gatt.getService(getServiceUUID());
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(getWriteRspUUID());
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(bytes);
        return gatt.writeCharacteristic(characteristic);
    }

    void onServicesReady(BluetoothGatt gatt) {
        mBLEConnState = BLEState.Connect.Connected;
        BluetoothGattService service = gatt.getService(getServiceUUID());
        BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(getNotifyUUID());
        if (notify != null) {
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }
        onAuthorizeDevice(this, (BLEDeviceBiz.AuthorizeResultCallback) authorized -> {
            if (!authorized) {
                disconnect();
                manager.onConnectDevice(this, 0, "");
                return;
            }
            onDoNecessaryBiz(this, (BLEDeviceBiz.NecessaryBizCallback) result -> {
                mBLEConnState = BLEState.Connect.Active;
                manager.onAddNewDevice(this);
            });
        });
    }

    final class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasForced = mBLEConnState == BLEState.Connect.ForceDisconnect;
                mBLEConnState = BLEState.Connect.ConnectIdle;
                gatt.close();
                mBluetoothGatt = null;
                if (wasForced) {
                    mBLEConnState = BLEState.Connect.ForceDisconnect;
                }
                manager.onUpdateDeviceInfo(BLEAppDevice.this);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onServicesReady(gatt);
            } else {
                disconnect();
                manager.onConnectDevice(BLEAppDevice.this, 0, "");
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (commend != null) {
                commend.anysisReturnCommand(characteristic.getValue());
            }
        }
    }

    /** Hands a device command's answers to the manager that made the device. */
    static final class ManagerNotice implements AbstractCommend.WriteNotice {
        final BLEBaseManager manager;

        ManagerNotice(BLEBaseManager manager) {
            this.manager = manager;
        }

        @Override
        public void onDataReceived(int type, byte[] bytes) {
            manager.onResponsDataResult(new String(bytes, StandardCharsets.UTF_8));
        }

        @Override
        public void onDeviceSupport(AbilitySupportBean abilitySupportBean) {
            manager.noGetDeviceSupportInfor(abilitySupportBean);
        }

        @Override
        public void onResponse(String rspCode) {
            manager.onDeviceSendResult(rspCode);
        }

        @Override
        public void onOpusReturn(short[] rawData) {
            manager.onOpusReturn(rawData);
        }
    }
}
