package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanRecord;
import android.util.SparseArray;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;
import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import connection.callback.EventCallback;
import connection.callback.StatusCallback;

/** Scanning, connecting and authorizing BLE devices through the manager and device the app subclasses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BLEBaseManagerTest {
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID OTHER = UUID.fromString("0000aaa0-0000-1000-8000-00805f9b34fb");

    final List<String> events = new ArrayList<>();
    boolean authorize = true;
    Manager manager;
    BluetoothDevice device;

    /** Authorizes as the test says, then reports its business done. */
    final class Device extends BLEAppDevice {
        Device(BluetoothDevice device) {
            super(device, new PristineCommand());
        }

        @Override public UUID getServiceUUID() { return SERVICE; }
        @Override public UUID getNotifyUUID() { return SERVICE; }
        @Override public UUID getWriteRspUUID() { return SERVICE; }
        @Override public UUID getWriteWithNoRspUUID() { return SERVICE; }
        @Override public UUID getIndicateRspUUID() { return SERVICE; }

        @Override
        public void onAuthorizeDevice(BLEAppDevice bleAppDevice, StatusCallback callback) {
            ((BLEDeviceBiz.AuthorizeResultCallback) callback).onResult(authorize);
        }

        @Override
        public void onDoNecessaryBiz(BLEAppDevice bleAppDevice, EventCallback callback) {
            ((BLEDeviceBiz.NecessaryBizCallback) callback).onResult(1);
        }
    }

    /** Records what the manager reports. */
    final class Manager extends BLEBaseManager {
        @Override public HashMap<String, UUID> onGetDevicesServiceUUID() {
            HashMap<String, UUID> uuids = new HashMap<>();
            uuids.put("key", SERVICE);
            return uuids;
        }
        @Override public void onAddNewDevice(BLEAppDevice d) { events.add("new " + d.mBleAddress); }
        @Override public void onAddOtherinforofBluetoothDevice(String address, SparseArray<byte[]> data) {
            events.add("info " + address + " " + data.get(0x0102)[0]);
        }
        @Override public void onAddScanDevice(BluetoothDevice d, String uuid) { events.add("scan " + uuid); }
        @Override public void onScanOver() { events.add("over"); }
        @Override public void noGetDeviceSupportInfor(AbilitySupportBean bean) { }
        @Override public void onUpdateDeviceInfo(BLEAppDevice d) { events.add("update"); }
        @Override public void onOpusReturn(short[] data) { }
        @Override public void onResponsDataResult(String result) { }
        @Override public BLEAppDevice onCreateDevice(BluetoothDevice d, String uuid) {
            return SERVICE.toString().equals(uuid) ? new Device(d) : null;
        }
        @Override public void onDeviceSendResult(String result) { events.add("result " + result); }
        @Override public void onConnectDevice(BLEAppDevice d, int reason, String msg) { events.add("failed " + reason); }
    }

    @Before
    public void setUp() {
        manager = new Manager();
        manager.initBle(RuntimeEnvironment.getApplication());
        events.clear();
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    }

    /** An advertisement offering one 128-bit service and manufacturer data 0x0102 = {7}. */
    static ScanRecord record(UUID service) throws Exception {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        ByteBuffer bytes = ByteBuffer.allocate(24);
        bytes.put((byte) 17).put((byte) 0x07).put(uuid.array());
        bytes.put((byte) 4).put((byte) 0xFF).put((byte) 0x02).put((byte) 0x01).put((byte) 7);
        return (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) bytes.array());
    }

    /** Scans and starts connecting the device; the events so far are dropped. */
    BLEAppDevice connecting() throws Exception {
        manager.onScanned(device, record(SERVICE));
        manager.connScannedBleDevice(device);
        events.clear();
        return manager.findDevice(device.getAddress());
    }

    @Test
    public void scanKeepsDevicesOfKnownServicesOnce() throws Exception {
        manager.onScanned(device, record(SERVICE));
        manager.onScanned(device, record(SERVICE));
        manager.onScanned(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66"), record(OTHER));

        assertEquals(List.of("info 00:11:22:33:44:55 7", "scan " + SERVICE), events);
        assertEquals(1, manager.scanDevices.size());
    }

    @Test
    public void connectAnswersByWhatIsKnownOfTheDevice() throws Exception {
        assertEquals(-4, manager.connScannedBleDevice(device));

        manager.onScanned(device, record(SERVICE));
        assertEquals(0, manager.connScannedBleDevice(device));
        BLEAppDevice created = manager.findDevice(device.getAddress());
        assertEquals(BLEState.Connect.Connecting, created.mBLEConnState);
        assertEquals(SERVICE.toString(), created.mDeviceTypeId);

        assertEquals(-5, manager.connScannedBleDevice(device));
        assertEquals(-3, manager.manualConnDevice(created.mDeviceId));
        assertEquals(-4, manager.manualConnDevice(created.mDeviceId + 1));
    }

    @Test
    public void authorizedDeviceBecomesActiveAndIsAdded() throws Exception {
        BLEAppDevice created = connecting();

        created.onServicesReady(ShadowBluetoothGatt.newInstance(device));

        assertEquals(BLEState.Connect.Active, created.mBLEConnState);
        assertEquals(List.of("new 00:11:22:33:44:55"), events);
    }

    @Test
    public void reconnectingAnActiveDeviceClosesItsOldGattClient() throws Exception {
        BLEAppDevice created = connecting();
        BluetoothGatt first = created.mBluetoothGatt;
        created.onServicesReady(first);

        assertEquals(0, manager.manualConnDevice(created.mDeviceId));

        assertTrue(shadowOf(first).isClosed());
        assertNotSame(first, created.mBluetoothGatt);
    }

    @Test
    public void refusedDeviceIsDroppedAndReported() throws Exception {
        authorize = false;
        BLEAppDevice created = connecting();

        created.onServicesReady(ShadowBluetoothGatt.newInstance(device));

        assertEquals(BLEState.Connect.ForceDisconnect, created.mBLEConnState);
        assertNull(created.mBluetoothGatt);
        assertEquals(List.of("failed 0"), events);
    }

    @Test
    public void deviceRepliesReachTheManagerThroughItsCommand() throws Exception {
        BLEAppDevice created = connecting();

        created.getCommend().anysisReturnCommand("{\"code\":1}".getBytes("UTF-8"));
        created.getCommend().noticeWrite("cmd", 1, new byte[]{1}, false);

        assertEquals("result {\"code\":1}", events.get(0));
        assertTrue(events.get(1).startsWith("result "));
        assertEquals(1, created.getCommend().ifNotConnected);
        assertSame(created, ((PristineCommand) created.getCommend()).device);
    }
}
