/*
 * Translates an I/O failure for a SignedResultCallback and reports it against that callback's
 * stored request. UnknownHostException and SocketTimeoutException become MessageExceptions with
 * decoded messages. Every other IOException reaches resultListener.onFailure as it is. Unlike
 * ConnectErrorTask, this task has no separate ConnectException branch.
 */
package app.net.callback2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.net.callback.MessageException;

import selbevia.obfuscator.StringDecoder;

public class IoErrorDispatchTask implements Runnable {
    public final SignedResultCallback client;
    public final IOException exception;

    public IoErrorDispatchTask(SignedResultCallback client, IOException exception) {
        this.client = client;
        this.exception = exception;
    }

    @Override
    public void run() {
        IOException exception = this.exception;

        if (exception instanceof UnknownHostException) {
            SignedResultCallback client = this.client;
            client.resultListener.onFailure(client.request,
                new MessageException(StringDecoder.decode(new byte[]{}, "")));
        } else if (exception instanceof SocketTimeoutException) {
            SignedResultCallback client2 = this.client;
            client2.resultListener.onFailure(client2.request,
                new MessageException(StringDecoder.decode(new byte[]{},
                "")));
        } else {
            // The fallback keeps the original exception, so its type and message reach the
            // listener.
            SignedResultCallback client3 = this.client;
            client3.resultListener.onFailure(client3.request, exception);
        }
    }
}
