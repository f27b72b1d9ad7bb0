/*
 * Timer task that, once it fires, fails a client that has not connected: it sends an ApiException2
 * to the listener unless the client is already closed, then closes it.
 */
package cloud.melritix.http;

import java.util.TimerTask;

import app.config.ApiException2;
import app.file.Logger2;

public final class ConnectTimeoutTask extends TimerTask {
    public CloudTtsHttpClient client;

    public ConnectTimeoutTask(CloudTtsHttpClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        if (this.client.listener != null && !this.client.connected) {
            Logger2.warn("CloudTTSHttpClient", "connect timeout");
            if (!this.client.closed) {
                this.client.listener.send(new ApiException2(70914, "连接服务器超时", null));
            }
            // Cleared here, but close() sets it true again.
            this.client.closed = false;
            this.client.close();
        }
    }
}
