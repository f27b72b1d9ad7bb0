package app.net.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.net.core.ServerUrl;

import http.HttpCall;

import java.io.IOException;
import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each request names its method (and headers) with hidden strings, which okhttp refuses (doc/pending-tests/net.md). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientTest {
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

    @Test
    public void aRequestStopsWhereOkhttpRefusesItsHiddenMethod() {
        HttpClient.ResultCallback outcome = new HttpClient.ResultCallback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
            }

            @Override
            public void onSuccess(String result) {
            }
        };

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, () -> HttpClient.getInstance()
                .postList("station/lookup", Collections.singletonList(new HttpClient.KeyValue("city", "Jinan")), outcome));

        assertEquals("method.isEmpty() == true", stop.getMessage());
        StackTraceElement at = stop.getStackTrace()[1];
        assertEquals(HttpCall.Builder.class.getName(), at.getClassName());
        assertEquals(37, at.getLineNumber());
        assertEquals(0, server.getRequestCount());
    }
}
