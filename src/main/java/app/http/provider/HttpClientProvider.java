/*
 * Hands out the shared HttpClient: a lazily created OkHttpClientImpl, or HandlerHttpClient once
 * creating it has failed with NoClassDefFoundError. implMissing is set at that first failure, so
 * later calls go straight to the fallback and never retry.
 */
package app.http.provider;

import app.http.client.HandlerHttpClient;
import app.http.client.HttpClient;
import app.http.client.OkHttpClientImpl;

public abstract class HttpClientProvider {
    public static boolean implMissing;
    public static boolean initialized;

    public static HttpClient getHttpClient() {
        if (!implMissing) {
            try {
                if (OkHttpClientImpl.instance == null) {
                    // Double-checked locking on the class, so concurrent first callers build only
                    // one client.
                    synchronized (OkHttpClientImpl.class) {
                        if (OkHttpClientImpl.instance == null) {
                            OkHttpClientImpl.instance = new OkHttpClientImpl();
                        }
                    }
                }
                return OkHttpClientImpl.instance;
            } catch (NoClassDefFoundError e) {
                // OkHttp is not available, fall back to the client that always fails
                implMissing = true;
            }
        }
        return HandlerHttpClient.instance;
    }
}
