package app.ble.callback;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.AbilitySupportBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A device's answers that come while no device manager is attached are dropped, as its other callbacks do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BleDeviceManagerTest {

    @Test
    public void answersWithNoHostAttachedAreDropped() {
        BleDeviceManager callbacks = new BleDeviceManager();

        callbacks.onResponsDataResult("{}");
        callbacks.noGetDeviceSupportInfor(new AbilitySupportBean());
        callbacks.onOpusReturn(new short[]{1, 2});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
