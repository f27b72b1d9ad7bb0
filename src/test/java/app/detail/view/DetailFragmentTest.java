package app.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selrotro.lib.smart.assistant.equity.currentintegral.EquityCurrentIntegralAct;
import com.selrotro.lib.smart.assistant.jiguang.msg.MsgAct;
import com.selrotro.lib.smart.assistant.music.ui.mine.MyMusicActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.net.core.ServerUrl;
import app.ui.binding.DashboardBinding;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DetailFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private DetailFragment dashboard;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(activity).saveSession("login", "service-token", "refresh", "13800000000", "u1", "Ann", null);
        dashboard = new DetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    private Class<?> nextStarted() {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Shadows.shadowOf(intent).getIntentClass();
    }

    @Test
    public void theDashboardPanelsOpenMessagesMusicAndPoints() {
        DashboardBinding binding = dashboard.getBinding();
        binding.iconView.performClick();
        assertEquals(MsgAct.class, nextStarted());
        binding.panelB.performClick();
        assertEquals(MyMusicActivity.class, nextStarted());
        binding.panelC.performClick();
        assertEquals(EquityCurrentIntegralAct.class, nextStarted());
    }

    @Test
    public void signingInReloadsTheLabelInfoIntoTheDashboard() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"\",\"msg\":\"ok\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"datas\":{\"integral\":36,"
                + "\"couponNum\":2,\"collectNum\":5,\"bankCardNum\":1,\"isSigned\":true,\"userInfo\":{\"identitySuccess\":true}}}"));
        DashboardBinding binding = dashboard.getBinding();
        binding.panelA.performClick();
        assertFalse(binding.panelA.isEnabled());
        TextView points = binding.text4;
        for (int i = 0; i < 300 && !"36".contentEquals(points.getText()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("36", points.getText().toString());
        assertEquals("5", binding.text2.getText().toString());
        assertTrue(binding.panelA.isEnabled());
        assertFalse(binding.text6.isEnabled());
        RecordedRequest sign = server.takeRequest();
        assertEquals("/integral/api/sign/fixedIntegral", sign.getPath());
        assertEquals("service-token", sign.getHeader("serviceToken"));
        assertEquals("/user/api/user/labelInfo", server.takeRequest().getPath());
    }
}
