package app.net.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.common.ui.LoadingView;
import app.net.core.ServerUrl;

import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

import http.HttpCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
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

    @Test
    public void anAnswerThatIsNoJsonReachesTheErrorCallbackWithItsBody() throws IOException {
        List<String> errors = new ArrayList<>();
        LoadingView loading = new LoadingView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void onLoadFinished() {
            }

            @Override
            public void showError(String msg) {
            }
        };
        app.net.callback.ResultCallback<HttpResponse> outcome = new app.net.callback.ResultCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse response) {
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        };
        Request request = new Request.Builder().url(server.url("/order/submit")).build();
        Response answer = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("<html>busy</html>", MediaType.parse("text/html"))).build();

        new ResponseCallback2(HttpClient.getInstance(), loading, outcome, new HttpCall(request), HttpResponse.class)
                .onResponse(null, answer);

        assertEquals(Collections.singletonList("<html>busy</html>"), errors);
    }
}
