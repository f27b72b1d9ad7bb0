package app.ble.ui.set.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.selrotro.lib.smart.assistant.ble.ui.set.DeviceSetActivity;
import com.selrotro.lib.smart.assistant.veltebex.bean.BleBindBean;
import com.selrotro.lib.smart.assistant.veltebex.bean.MyBleDeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.veltebex.livedata.BleDataCache;

/**
 * Unbinding on the device settings page (the page itself stops in the device manager's set-up, see
 * doc/pending-tests/ble.md): an accepted answer drops the device from the cached list and closes the page;
 * a refusal keeps both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindResultListenerTest {
    private DeviceSetActivity page;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(DeviceSetActivity.class).get();
        page.macAddress = "AA:BB:CC:DD:EE:01";
        BleDataCache.myDevices.clear();
        BleDataCache.myDevices.add(device("AA:BB:CC:DD:EE:01"));
        BleDataCache.myDevices.add(device("AA:BB:CC:DD:EE:02"));
    }

    @After
    public void tearDown() {
        BleDataCache.myDevices.clear();
    }

    @Test
    public void acceptedUnbindDropsTheDeviceAndClosesThePage() {
        new BindResultListener(page).onChanged(new Gson().fromJson("{\"code\":\"\"}", BleBindBean.class));

        assertEquals(1, BleDataCache.myDevices.size());
        assertEquals("AA:BB:CC:DD:EE:02", BleDataCache.myDevices.get(0).getMacAddress());
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusedUnbindKeepsTheDeviceAndThePage() {
        new BindResultListener(page).onChanged(new Gson().fromJson("{\"code\":\"500\",\"msg\":\"busy\"}", BleBindBean.class));

        assertEquals(2, BleDataCache.myDevices.size());
        assertFalse(page.isFinishing());
    }

    private static MyBleDeviceBean.Datum device(String mac) {
        MyBleDeviceBean.Datum datum = new MyBleDeviceBean.Datum();
        datum.setMacAddress(mac);
        return datum;
    }
}
