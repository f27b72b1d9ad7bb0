package app.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.json.JsonUtils.ParamMap;
import app.net.core.ServerUrl;

import http.HttpCall;

import java.io.IOException;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        server.start();
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString());
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
        System.clearProperty(ServerUrl.PROPERTY);
    }

    /** Records what a request ends in; the answer arrives on the main thread. */
    private static class Outcome extends ApiClient.Callback {
        String body;
        IOException error;

        @Override
        public void onFailure(HttpCall call, IOException e) {
            error = e;
        }

        @Override
        public void onSuccess(String str) {
            body = str;
        }

        Outcome await() throws InterruptedException {
            for (int i = 0; i < 500 && body == null && error == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Test
    public void aTimestampedPostSendsItsParamsEncodedAndDecodesTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody(Base64.encodeToString("{\"orders\":[]}".getBytes(), 0)));
        ParamMap params = new ParamMap();
        params.put("stationId", "S1");

        Outcome outcome = new Outcome();
        ApiClient.getInstance().postWithTimestamp("orders/query", params, outcome);

        assertEquals("{\"orders\":[]}", outcome.await().body);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/orders/query", request.getPath());
        String sent = new String(Base64.decode(request.getBody().readUtf8(), 0));
        assertEquals("S1", ParamMap.of(sent).getString("stationId"));
    }

    @Test
    public void notFoundAndServerErrorsAreFailuresAndOtherAnswersArriveWhole() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("kept"));

        Outcome missing = new Outcome();
        ApiClient.getInstance().get("shops", missing);
        assertTrue(missing.await().error instanceof MessageException);
        Outcome answered = new Outcome();
        ApiClient.getInstance().postList("shops", Collections.singletonList(new ApiClient.NameValue("page", "1")), answered);

        assertEquals("kept", answered.await().body);
        assertEquals("GET", server.takeRequest().getMethod());
        assertEquals("page=1", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void aSignedRequestThatTheServerRefusesFailsWithTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"E42\",\"msg\":\"card locked\"}"));

        Outcome outcome = new Outcome();
        ApiClient.getInstance().postSignedJson("card/bind", new ParamMap(), outcome);

        assertEquals("card locked", outcome.await().error.toString());
    }

    @Test
    public void anUnreachableServerIsAFailure() throws Exception {
        server.shutdown();

        Outcome outcome = new Outcome();
        ApiClient.getInstance().get("shops", outcome);

        assertTrue(outcome.await().error != null);
    }
}
