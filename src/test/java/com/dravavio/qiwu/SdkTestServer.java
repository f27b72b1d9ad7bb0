package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.renberia.init.QiWuManager;
import app.user.session.UserSession;
import kotlin.Unit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The speech SDK's one test server: ApiFactory builds its clients once, at the addresses SdkConfig holds then, so the
 * test classes that reach it share one server, each with its own dispatcher and with the requests of earlier tests
 * taken off first. Also the voice start as the voice button's permission step runs it.
 */
public final class SdkTestServer {
    private static MockWebServer server;

    private SdkTestServer() {
    }

    public static synchronized MockWebServer answerWith(Dispatcher dispatcher) throws IOException, InterruptedException {
        if (server == null) {
            server = new MockWebServer();
            server.start();
            SdkConfig.sdkBaseUrl = server.url("/").toString();
            SdkConfig.baseUrl = SdkConfig.sdkBaseUrl;
        }
        while (server.takeRequest(1, java.util.concurrent.TimeUnit.MILLISECONDS) != null) {
            // earlier tests' requests
        }
        server.setDispatcher(dispatcher);
        return server;
    }

    /** The server answers each request with the next of these bodies, in turn. */
    public static MockWebServer answerInTurn(String... bodies) throws IOException, InterruptedException {
        final List<String> answers = new ArrayList<>(Arrays.asList(bodies));
        return answerWith(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(answers.remove(0));
            }
        });
    }

    public static RecordedRequest take(MockWebServer server) throws InterruptedException {
        return take(server, 5000);
    }

    public static RecordedRequest take(MockWebServer server, long millis) throws InterruptedException {
        return server.takeRequest(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** QiWuManager.init with the start's permissions granted; the list gets what the start reports. */
    public static List<String> startVoice() {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.application = app;
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET);
        final List<String> reported = new ArrayList<>();
        QiWuManager.INSTANCE.init(message -> {
            reported.add(message);
            return Unit.INSTANCE;
        });
        return reported;
    }

    /** Waits, running the main looper, until the list holds count answers. */
    public static void await(List<?> list, int count) throws InterruptedException {
        for (int i = 0; i < 500 && list.size() < count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, list.size());
    }
}
