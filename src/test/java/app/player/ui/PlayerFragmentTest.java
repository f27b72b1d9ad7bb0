package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import androidx.fragment.app.FragmentActivity;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.music.callback.PlayerRepository;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerFragmentTest {

    // the playing track is the player's one shared state: later tests start with nothing playing
    private ActivityController<FragmentActivity> host;

    @After
    public void stopPlaying() {
        host.destroy();
        ((MutableLiveData<CommTrackBean>) PlayerRepository.currentTrack).setValue(null);
    }

    @Test
    public void theMiniPlayerShowsThePlayingTrackAndItsCoverOpensThePlayer() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        PlayerFragment page = new PlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        CommTrackBean track = new CommTrackBean();
        track.setId("t1");
        track.setTrackTitle("Blue in Green");
        track.setAlbumTitle("Kind of Blue");
        track.setSource("radio");
        PlayerRepository.currentTrackData.setValue(track);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Blue in Green", page.titleView.getText().toString());
        assertEquals("Kind of Blue", page.albumView.getText().toString());

        page.getCoverView().performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), player.getComponent().getClassName());
    }
}
