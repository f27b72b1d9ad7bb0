package com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selrotro.lib.smart.assistant.veltebex.network.traditionalconnect.blue.interfaces.IBTConnectListener;

import java.lang.reflect.Method;

/**
 * Classic Bluetooth (the audio link) of a device: bonds it, tells whether it is connected, removes its bond,
 * and reports connection changes to its listener.
 */
public class BluetoothHelper {
    public BluetoothAdapter mBluetoothadapter;
    public IBTConnectListener connectListener;
    public Context context;

    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (connectListener == null || device == null) {
                return;
            }
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                connectListener.onConnected(device, "", true);
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                connectListener.onDisConnect(device);
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)
                    && device.getBondState() == BluetoothDevice.BOND_BONDING) {
                connectListener.onConnecting(device);
            }
        }
    };

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.mBluetoothadapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        this.context.registerReceiver(receiver, filter);
    }

    public void setBTConnectListener(IBTConnectListener listener) {
        this.connectListener = listener;
    }

    public boolean isConnected(BluetoothDevice device) {
        try {
            Method isConnected = BluetoothDevice.class.getMethod("isConnected");
            return (Boolean) isConnected.invoke(device);
        } catch (ReflectiveOperationException e) {
            return device.getBondState() == BluetoothDevice.BOND_BONDED;
        }
    }

    /** Bonds the device, which connects its audio link. */
    public void startDiscovery(BluetoothDevice device) {
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            if (connectListener != null) {
                connectListener.onConnected(device, "", true);
            }
        } else {
            device.createBond();
        }
    }

    public void removeBond(BluetoothDevice device) {
        try {
            BluetoothDevice.class.getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException ignored) {
            // the bond stays; the system settings can remove it
        }
    }

    public void disconnect(BluetoothDevice device) {
        removeBond(device);
    }
}
