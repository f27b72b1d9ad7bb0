package app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private LoginFragment page;

    @Before
    public void openThePasswordLogin() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity);
        page = new LoginFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    @Test
    public void aPasswordLoginIsPostedAndARefusalGivesTheButtonBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"401\",\"msg\":\"wrong password\"}"));
        page.accountInput.setText("13800000000");
        page.passwordInput.setText("secret");
        page.loginButton.performClick();
        assertFalse(page.loginButton.isEnabled());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/user/phoneLogin", request.getPath());
        for (int i = 0; i < 300 && !page.loginButton.isEnabled(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(page.loginButton.isEnabled());
    }

    @Test
    public void anEmptyAccountOrPasswordSendsNothing() {
        page.loginButton.performClick();
        page.accountInput.setText("13800000000");
        page.loginButton.performClick();
        assertTrue(page.loginButton.isEnabled());
        assertEquals(0, server.getRequestCount());
    }
}
