/*
 * Runnable that passes a stored IOException unchanged to the result listener of a
 * SignedResultCallback, reported against that callback's request, with no translation by type.
 */
package app.net.callback2;

import java.io.IOException;

public class IoErrorRunnable implements Runnable {
    public final SignedResultCallback client;
    public final IOException exception;

    public IoErrorRunnable(SignedResultCallback client, IOException exception) {
        this.client = client;
        this.exception = exception;
    }

    @Override
    public void run() {
        client.resultListener.onFailure(client.request, exception);
    }
}
