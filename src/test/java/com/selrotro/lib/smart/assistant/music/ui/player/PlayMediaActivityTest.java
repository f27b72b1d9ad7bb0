package com.selrotro.lib.smart.assistant.music.ui.player;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.music.player.ui.PlayModeCallback;
import app.music.player.ui.TrackInfoCallback;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayMediaActivityTest {

    @Test
    public void thePlayerShowsThePlayingTrackAndItsPlayModeAndBackLeaves() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        PlayMediaActivity activity = Robolectric.buildActivity(PlayMediaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        new PlayModeCallback(activity).onResult(2002);
        assertEquals(R.drawable.music_mode_loop,
                shadowOf(activity.getShareButton().getDrawable()).getCreatedFromResId());
        new PlayModeCallback(activity).onResult(2003);
        assertEquals(R.drawable.music_mode_single,
                shadowOf(activity.getShareButton().getDrawable()).getCreatedFromResId());

        // the title is shown, then loading the track stops where it is logged (app.ota.util.Logger2: its
        // class-name separator is a hidden string, doc/pending-tests/music.md)
        CommTrackBean track = new CommTrackBean();
        track.setId("t1");
        track.setTrackTitle("So What");
        track.setSource("radio");
        assertThrows(StringIndexOutOfBoundsException.class, () -> new TrackInfoCallback(activity).onResult(track));
        assertEquals("So What", activity.getTitleView().getText().toString());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
