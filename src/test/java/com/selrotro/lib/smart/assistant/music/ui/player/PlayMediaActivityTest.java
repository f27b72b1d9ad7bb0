package com.selrotro.lib.smart.assistant.music.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.music.callback.PlayerRepository;
import app.music.player.ui.PlayModeCallback;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayMediaActivityTest {

    // the playing track is the player's one shared state: later tests start with nothing playing
    private ActivityController<PlayMediaActivity> player;

    @After
    public void stopPlaying() {
        player.destroy();
        ((MutableLiveData<CommTrackBean>) PlayerRepository.currentTrack).setValue(null);
    }

    @Test
    public void thePlayerShowsThePlayingTrackAndItsPlayModeAndBackLeaves() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        CommTrackBean track = new CommTrackBean();
        track.setId("t1");
        track.setSource("radio");
        track.setTrackTitle("So What");
        PlayerRepository.currentTrackData.setValue(track);
        player = Robolectric.buildActivity(PlayMediaActivity.class).setup();
        PlayMediaActivity activity = player.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("So What", activity.getTitleView().getText().toString());

        new PlayModeCallback(activity).onResult(2002);
        assertEquals(R.drawable.music_mode_loop,
                shadowOf(activity.getShareButton().getDrawable()).getCreatedFromResId());
        new PlayModeCallback(activity).onResult(2003);
        assertEquals(R.drawable.music_mode_single,
                shadowOf(activity.getShareButton().getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
