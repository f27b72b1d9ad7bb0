package com.draroren.ag35.remotekey.multimedia.reciver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPlayerReceiverTest {

    @Test
    public void thePlayersCloseActionReleasesTheXimalayaPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        XmPlayerManager player = XmPlayerManager.getInstance(app);
        player.playList(Collections.singletonList(new Track()), 0);
        assertTrue(player.isPlaying());

        app.sendBroadcast(new Intent("").setClass(app, MyPlayerReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        assertNotSame(player, XmPlayerManager.getInstance(app));
    }
}
