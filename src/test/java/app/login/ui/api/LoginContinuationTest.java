package app.login.ui.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrotro.lib.smart.assistant.user.login.tsp.LoginBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.core.ServerUrl;
import app.user.session.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginContinuationTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerUrl.PROPERTY);
        UserSession.instance = null;
        server.shutdown();
    }

    @Test
    public void theOneClickTokenIsPostedAndTheServersLoginIsEmitted() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"ok\",\"datas\":{\"token\":\"t1\","
                + "\"serviceToken\":\"s1\",\"userId\":\"u9\",\"phone\":\"13800000000\"}}"));
        Flow<Object> flow = FlowKt.flow(new LoginContinuation(new LoginServiceHolder(), "um-token", null));

        LoginBean bean = (LoginBean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(flow, continuation));

        assertEquals("200", bean.getCode());
        assertEquals("s1", bean.getDatas().getServiceToken());
        assertEquals("u9", bean.getDatas().getUserId());
        RecordedRequest request = server.takeRequest();
        assertEquals("/umeng/login", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("token=um-token"));
    }
}
