package app.map.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import kotlin.Pair;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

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

/** The map tab's view model: its client reaches the configured server, and a failed request ends in the page's flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapViewModelTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity).saveSession("login", "service-token", "refresh", "13800000000", "u1", "Ann", null);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    @Test
    public void theUsualPlacesRequestEndsInItsFlow() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        MapViewModel viewModel = new MapViewModel();
        assertEquals(server.url("/").toString(), ServerUrl.resolve(viewModel.baseUrl).toString());

        viewModel.navResortList(Collections.singletonMap("page", "1"));
        for (int i = 0; i < 300 && viewModel.navResortFlow.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        Pair<String, Object> answer = viewModel.navResortFlow.getValue();
        assertNotNull(answer);
        assertTrue(answer.getSecond() instanceof String);
    }
}
