package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.http.client.HttpCallback;
import app.http.client.HttpClient;
import app.http.client.HttpResponse2;
import app.http.client.NoImplHttpException;
import app.http.client.HandlerHttpClient;
import app.http.dns.DdsDnsResolver;
import app.http.dns.DnsCache;
import app.http.dns.DnsCacheEntry;
import app.http.provider.HttpClientProvider;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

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
public class HttpClientProviderTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
        DnsCache.cache.clear();
    }

    private static class Outcome implements HttpCallback {
        final CompletableFuture<Object> result = new CompletableFuture<>();

        @Override
        public void onFailure(IOException e) {
            result.complete(e);
        }

        @Override
        public void onResponse(HttpResponse2 response) {
            result.complete(response.getCode() + " " + response.getBody());
        }
    }

    @Test
    public void thePostedJsonReachesTheServerAndItsAnswerComesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        HttpClient client = HttpClientProvider.getHttpClient();
        Outcome outcome = new Outcome();

        client.postJson(server.url("/tts").toString(), "{\"text\":\"hi\"}", outcome);

        assertEquals("200 {\"ok\":true}", outcome.result.get(5, TimeUnit.SECONDS));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("{\"text\":\"hi\"}", request.getBody().readUtf8());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void aGetThatTheServerRefusesStillHandsOnItsCode() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503).setBody("busy"));
        Outcome outcome = new Outcome();

        HttpClientProvider.getHttpClient().get(server.url("/config").toString(), outcome);

        assertEquals("503 busy", outcome.result.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void withoutOkHttpEveryRequestFailsOnTheMainThread() throws Exception {
        Outcome outcome = new Outcome();

        HandlerHttpClient.instance.get("http://example.invalid/", outcome);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertTrue(outcome.result.get(1, TimeUnit.SECONDS) instanceof NoImplHttpException);
    }

    @Test
    public void lookupsUseTheCacheForTenMinutesAndSkipLiteralAddresses() throws Exception {
        DdsDnsResolver resolver = new DdsDnsResolver();
        DnsCache.cache.put("cached.host", new DnsCacheEntry("10.1.2.3", System.currentTimeMillis()));
        DnsCache.cache.put("old.host.invalid", new DnsCacheEntry("10.9.9.9", System.currentTimeMillis() - 600001));

        List<InetAddress> cached = resolver.lookup("cached.host");
        try {
            resolver.lookup("old.host.invalid");
        } catch (UnknownHostException expected) {
        }

        assertEquals("10.1.2.3", cached.get(0).getHostAddress());
        assertFalse(DnsCache.cache.containsKey("old.host.invalid"));
        assertEquals("127.0.0.1", resolver.lookup("127.0.0.1").get(0).getHostAddress());
    }
}
