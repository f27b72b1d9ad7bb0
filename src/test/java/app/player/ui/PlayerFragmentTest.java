package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerFragmentTest {

    // The page's view model hands it the player's current track; the test gives the page its own, so that the
    // player's shared state stays as other tests expect it.
    @Test
    public void theMiniPlayerShowsThePlayingTrackAndItsCoverOpensThePlayer() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayerFragment page = new PlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        MutableLiveData<CommTrackBean> playing = new MutableLiveData<>();
        page.getViewModel().currentTrack = playing;
        page.getCoverView().performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        CommTrackBean track = new CommTrackBean();
        track.setId("t1");
        track.setTrackTitle("Blue in Green");
        track.setAlbumTitle("Kind of Blue");
        playing.setValue(track);
        new TrackInfoObserver(page).onChanged(track);
        assertEquals("Blue in Green", page.titleView.getText().toString());
        assertEquals("Kind of Blue", page.albumView.getText().toString());

        page.getCoverView().performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayMediaActivity.class.getName(), player.getComponent().getClassName());
    }
}
