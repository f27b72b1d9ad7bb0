package com.dravavio.qiwu;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The speech SDK's one test server: ApiFactory builds its clients once, at the addresses SdkConfig holds then, so the
 * test classes that reach it share one server, each with its own dispatcher and with the requests of earlier tests
 * taken off first.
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

    public static RecordedRequest take(MockWebServer server) throws InterruptedException {
        return take(server, 5000);
    }

    public static RecordedRequest take(MockWebServer server, long millis) throws InterruptedException {
        return server.takeRequest(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
