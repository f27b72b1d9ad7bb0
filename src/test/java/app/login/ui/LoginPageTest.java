package app.login.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

/** A login page added to an activity with a fresh session, its server a MockWebServer that ServerUrl points at. */
abstract class LoginPageTest {
    protected final MockWebServer server = new MockWebServer();
    protected FragmentActivity activity;

    protected <F extends Fragment> F open(F page) throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
