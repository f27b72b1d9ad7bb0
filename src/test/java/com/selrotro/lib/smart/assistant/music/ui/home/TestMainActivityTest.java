package com.selrotro.lib.smart.assistant.music.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.music.tag.response.CategoryFragment;
import app.music.tag.response.MusicHomeFragment;
import app.player.ui.PlayerFragment;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestMainActivityTest {

    @Test
    public void theTestPageShowsTheCategoriesTheMusicHomeAndThePlayerBar() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        TestMainActivity activity = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.test_category_layout) instanceof CategoryFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.test_music_home_layout) instanceof MusicHomeFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.test_player_container) instanceof PlayerFragment);
    }
}
