package app.ble.device.command;

import static org.junit.Assert.assertThrows;

import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A work mode switch on a connected device fills its 8-byte mode frame; the frame is then logged through
 * app.ota.util.Logger2 (OtaDeviceAbility.java:213), whose class-name separator is a hidden string, so the switch
 * stops there before the write (doc/pending-tests/ble.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OtaDeviceAbilityTest {

    @Test
    public void workModeFrameIsFilledUpToItsLog() {
        PristineCommand command = new PristineCommand();
        command.ifNotConnected = 1;
        OtaDeviceAbility ability = new OtaDeviceAbility(command);

        assertThrows(StringIndexOutOfBoundsException.class, () -> ability.setDeviceWorkMode("normal"));
    }
}
