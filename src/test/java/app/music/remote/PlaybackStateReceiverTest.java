package app.music.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.music.callback.PlayerRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackStateReceiverTest {

    @After
    public void tearDown() {
        RemotePlayerClient.INSTANCE.playState = RemotePlayerClient.STATE_IDLE;
    }

    @Test
    public void aStateItDoesNotNameIsReportedAsAPlayError() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerRepository.playErrorData.setValue(null);
        app.sendBroadcast(new Intent().setClass(app, PlaybackStateReceiver.class).putExtra("state", "playing"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RemotePlayerClient.STATE_ERROR, RemotePlayerClient.INSTANCE.playState);
        assertEquals(-103, PlayerRepository.playError.getValue().getError());
    }
}
