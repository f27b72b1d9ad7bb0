package app.startup.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draroren.ag35.remotekey.router.Router;
import com.selrotro.app.smart.assistant.MainActivity;
import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibAppLabel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.assistant.module.main.ui.home.label.BannerFragment;
import app.player.ui.PlayerFragment;
import app.user.session.UserSession;

import unnamed.ActionRunner;

/**
 * The start opens the home tab and stacks its sections. The device card and the banner section can't load here (the
 * BLE UUIDs and the banner's dot colour are hidden strings; doc/pending-tests/home-tab.md), so plain fragments hold
 * their places under the tags the tab looks for. The music category section stops the start where its failed answer
 * is logged (app.music.util.Logger2); the chain's notification step is called on the tab itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabFragmentTest {

    @After
    public void clear() {
        Router.services.clear();
    }

    /** The app's start, with plain fragments in the places of the device card and the banner section. */
    public static MainActivity startWithPlaceholders() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                        if (f instanceof MainTabFragment) {
                            f.getChildFragmentManager().beginTransaction()
                                    .add(new Fragment(), "2131296732")
                                    .add(new Fragment(), "2131296428")
                                    .commitNow();
                        }
                    }
                }, false);
        return controller.setup().get();
    }

    @Test
    public void startOpensTheHomeTabWithMiniPlayerAndStopsAtTheMusicCategories() {
        MainActivity activity = startWithPlaceholders();

        // the music category section's failed answer (no server here) is logged through app.music.util.Logger2,
        // whose class-name separator is a hidden string: the start stops there (doc/pending-tests/home-tab.md)
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            for (int i = 0; i < 200; i++) {
                looper.runOneTask();
            }
        });

        FragmentManager shell = activity.getSupportFragmentManager();
        Fragment tab = shell.findFragmentByTag("0");
        assertTrue(tab instanceof MainTabFragment);
        assertSame(tab, MainActivity.holderOf(activity).currentFragment);
        Fragment player = shell.findFragmentByTag("2131298057");
        assertTrue(player instanceof PlayerFragment);
        assertEquals(2131298057, ((View) player.getView().getParent()).getId());
        assertTrue(Router.getService(RouterLibAppLabel.class) instanceof BannerFragment);

        // the chain's last step, behind the floating window: with notifications off, the tab asks for them
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        new ActionRunner(1, tab).invoke();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission()
                .requestedPermissions[0]);
    }
}
