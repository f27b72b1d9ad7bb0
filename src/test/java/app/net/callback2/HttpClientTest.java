package app.net.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.callback.ResultCallback;
import app.net.core.ServerUrl;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import http.HttpCall;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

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

    private static void awaitMain(Object[] box) throws InterruptedException {
        for (int i = 0; i < 500 && box[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static class Outcome extends HttpClient.ResultCallback {
        final Object[] box = new Object[1];

        @Override
        public void onFailure(HttpCall call, IOException e) {
            box[0] = e;
        }

        @Override
        public void onSuccess(String result) {
            box[0] = result;
        }

        Object await() throws InterruptedException {
            awaitMain(box);
            return box[0];
        }
    }

    @Test
    public void keyValuePairsArePostedAsAFormAndTheBodyComesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"stations\":2}"));
        Outcome outcome = new Outcome();

        HttpClient.getInstance().postList("station/lookup",
                Arrays.asList(new HttpClient.KeyValue("city", "Jinan"), new HttpClient.KeyValue("page", null)), outcome);

        assertEquals("{\"stations\":2}", outcome.await());
        RecordedRequest request = server.takeRequest();
        assertEquals("/station/lookup", request.getPath());
        assertEquals("city=Jinan&page=", request.getBody().readUtf8());
    }

    @Test
    public void aNotFoundAnswerIsAFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        Outcome outcome = new Outcome();

        HttpClient.getInstance().get("goods/categories", outcome);

        assertTrue(outcome.await() instanceof IOException);
        assertEquals("GET", server.takeRequest().getMethod());
    }

    @Test
    public void aTypedPostDeliversTheDataOfAnAcceptedAnswerAndTheMessageOfARefusedOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"orderNo\":\"N1\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"sold out\"}"));
        Object[] data = new Object[1];
        Object[] refused = new Object[1];
        java.lang.reflect.Type type = new TypeToken<HttpResponse<Map<String, String>>>() { }.getType();

        HttpClient.getInstance().postObject("order/create", Collections.singletonMap("sku", "A"), type,
                new ResultCallback<Map<String, String>>() {
                    @Override
                    public void success(Map<String, String> response) {
                        data[0] = response;
                    }

                    @Override
                    public void onError(String error) {
                        data[0] = error;
                    }
                });
        awaitMain(data);
        HttpClient.getInstance().postObject("order/create", Collections.singletonMap("sku", "B"), type,
                new ResultCallback<Map<String, String>>() {
                    @Override
                    public void success(Map<String, String> response) {
                        refused[0] = response;
                    }

                    @Override
                    public void onError(String error) {
                        refused[0] = error;
                    }
                });
        awaitMain(refused);

        assertEquals("N1", ((Map<?, ?>) data[0]).get("orderNo"));
        assertEquals("sold out", refused[0]);
        assertEquals("{\"sku\":\"A\"}", server.takeRequest().getBody().readUtf8());
    }
}
