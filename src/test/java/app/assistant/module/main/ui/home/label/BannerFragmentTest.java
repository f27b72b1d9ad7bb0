package app.assistant.module.main.ui.home.label;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.draroren.ag35.remotekey.router.Router;
import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.mine.viewmodel.MineViewModel;
import app.net.core.ServerUrl;
import app.startup2.RouterInitRunnable;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerFragmentTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        Router.services.clear();
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    // The home screen holds the label (ActionRunner 0 adds it); a web page that answers OK has the label asked for
    // again through the app's Router, and the home screen's Mine view model gets the answer.
    @Test
    public void aWebPageAnsweringOkHasTheHomeLabelAskedForAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"datas\":{\"integral\":35}}"));
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        new RouterInitRunnable(RuntimeEnvironment.getApplication()).run();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserSession.instance = null;
        UserSession.getInstance(home).saveSession("login", "service-token", "refresh", "13800000000", "u1", "Ann", null);
        home.getSupportFragmentManager().beginTransaction().add(0, new BannerFragment(), "label").commitNow();

        CommonWebAct page = Robolectric.buildActivity(CommonWebAct.class, new Intent()).setup().get();
        page.onActivityResult(1, Activity.RESULT_OK, null);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/api/user/labelInfo", request.getPath());
        assertEquals("service-token", request.getHeader("serviceToken"));
        MineViewModel mine = new ViewModelProvider(home).get(MineViewModel.class);
        for (int i = 0; i < 300 && mine.labelInfo.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(35, mine.labelInfo.getValue().getDatas().getIntegral());
    }
}
