package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.music.player.ui.listener.TrackSelectFragment;
import app.player.ui.PlayerFragment;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomSheetPanelTest {

    // The mini player's playlist button shows the play list as this panel: a sheet opened expanded, as tall as the
    // window (its WindowManager is asked for under a hidden name, so the panel keeps its 1920 px default).
    @Test
    public void thePlaylistButtonOpensThePlayListAsAnExpandedSheet() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlayerFragment player = new PlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        player.playlistButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TrackSelectFragment sheet = (TrackSelectFragment) player.getChildFragmentManager()
                .findFragmentByTag("CurrentPlayListFragment");
        assertTrue(sheet.getDialog().isShowing());
        FrameLayout frame = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertEquals(1920, frame.getLayoutParams().height);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior.getState());
        sheet.dismiss();
    }
}
