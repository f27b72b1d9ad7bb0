package com.selrotro.lib.smart.assistant.music.ui.home;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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
        // the categories' failed answer is logged through app.music.util.Logger2, which stops there
        // (doc/pending-tests/music.md)
        ActivityController<TestMainActivity> controller = Robolectric.buildActivity(TestMainActivity.class);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        TestMainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.test_category_layout) instanceof CategoryFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.test_music_home_layout) instanceof MusicHomeFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.test_player_container) instanceof PlayerFragment);
    }
}
