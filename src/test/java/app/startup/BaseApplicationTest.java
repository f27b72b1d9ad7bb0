package app.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.draroren.ag35.remotekey.router.Router;
import com.selrotro.app.smart.assistant.MainApp;
import com.selrotro.app.smart.assistant.router.RouterAppImpl;
import com.selrotro.lib.smart.assistant.api.router.app.RouterApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.lifecycle.ActivityTracker;
import app.security.VersionChecker;
import app.startup2.RouterInitRunnable;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

/** The start as the manifest's application runs it (doc/pending-tests/home-tab.md: where it stops). */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @After
    public void clear() {
        Router.services.clear();
    }

    @Test
    public void theFirstStartOfAVersionTracksPagesAndLeavesTheRestToTheGuide() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ActivityTracker.createdActivities.contains(page));
        assertTrue(app.getRegistry().hasNewVersion());
    }

    @Test
    public void onceTheGuideStoredTheVersionTheStartRegistersTheManifestsRouterProviders() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        VersionChecker registry = app.getRegistry();
        registry.prefs.edit().putInt(StringDecoder.decode(new byte[]{}, ""), registry.versionCode).commit();
        assertFalse(registry.hasNewVersion());
        new RouterInitRunnable(app).run();
        int providers = Router.services.size();
        Router.services.clear();

        // the voice SDK's set-up reads the application that a hidden class name finds: none
        UserSession.application = null;
        assertThrows(NullPointerException.class, app::onCreate);

        // the providers are registered on a thread of their own: wait for all of them
        for (int i = 0; i < 100 && Router.services.size() < providers; i++) {
            Thread.sleep(50);
        }
        assertTrue(Router.getService(RouterApp.class) instanceof RouterAppImpl);
    }
}
