package app.net.callback2;

import java.io.IOException;

public class IoErrorRunnable implements Runnable {
    public final RequestCallback client;
    public final IOException exception;

    public IoErrorRunnable(RequestCallback client, IOException exception) {
        this.client = client;
        this.exception = exception;
    }

    @Override
    public void run() {
        client.resultListener.onFailure(client.request, exception);
    }
}
