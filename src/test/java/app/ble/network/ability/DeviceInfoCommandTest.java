package app.ble.network.ability;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;

import app.ble.device.command.DeviceCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The broadcast's 16-byte manufacturer data is read whatever manufacturer id the scan record keys it by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceInfoCommandTest {
    static final byte[] BROADCAST = {0x12, 0x34, 0x21, 0x05, 0x0a, 0x0b, 0x0c, 0x0d, 1, 2, 3, 4, 5, 6, 9, 0};

    static SparseArray<byte[]> manufacturerData() {
        SparseArray<byte[]> data = new SparseArray<>();
        data.put(0x0590, new byte[]{1, 2});
        data.put(0x05a1, BROADCAST);
        return data;
    }

    @Test
    public void broadcastUnderAManufacturerIdIsRead() {
        DeviceInfoCommand info = new DeviceInfoCommand(manufacturerData());
        assertEquals("1234", info.cid);
        assertEquals(1, info.vid);
        assertEquals(2, info.subtype);
        assertEquals(1, info.ota);
        assertEquals("0a0b0c0d", info.pid);

        DeviceCommand command = new DeviceCommand(manufacturerData());
        assertEquals("1234", command.getCID());
        assertEquals("0a0b0c0d", command.getPID());
    }
}
