/*
 * Keeps the state of one cloud TTS HTTP exchange: listener, token, URL, connected and closed
 * flags, and a pending connect-timeout task, which close() cancels before cancelling the shared
 * HTTP client.
 */
package cloud.melritix.http;

import app.audio.player.TtsEventSender;
import app.file.Logger2;
import app.http.provider.HttpClientProvider;

public final class CloudTtsHttpClient {

    public TtsEventSender listener;

    public String token;
    public String  url;
    public boolean connected = false;

    public boolean closed = false;

    public ConnectTimeoutTask timeoutTask = null;

    public synchronized void close() {
        cancelTimeout();
        HttpClientProvider.getHttpClient().cancel();
        Logger2.debug("CloudTTSHttpClient", "closeHttp");
        closed = true;
    }

    /**
     * The null check makes repeat calls harmless.
     */
    public synchronized void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }
}
