/*
 * Runs after an I/O failure reported to ApiCallback and translates the exception for the listener.
 * UnknownHostException, SocketTimeoutException and ConnectException each become a MessageException
 * with its own decoded message. Any other IOException is passed to onFailure unchanged. Every
 * branch reports against the ApiCallback's stored HttpCall, not the OkHttp Call.
 */
package app.net.callback2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.net.callback.MessageException;

import selbevia.obfuscator.StringDecoder;

public class ConnectErrorTask implements Runnable {
    public final ApiCallback client;
    public final IOException exception;

    public ConnectErrorTask(ApiCallback client, IOException exception) {
        this.client = client;
        this.exception = exception;
    }

    @Override
    public void run() {
        IOException exception = this.exception;

        // The checks run in order, so an exception that is a subclass of one of these types takes
        // that type's branch.
        if (exception instanceof UnknownHostException) {
            ApiCallback client = this.client;
            client.listener.onFailure(client.call,
                new MessageException(StringDecoder.decode(new byte[]{}, "")));
        } else if (exception instanceof SocketTimeoutException) {
            ApiCallback client2 = this.client;
            client2.listener.onFailure(client2.call,
                new MessageException(StringDecoder.decode(new byte[]{},
                "")));
        } else if (exception instanceof ConnectException) {
            ApiCallback client3 = this.client;
            client3.listener.onFailure(client3.call,
                new MessageException(StringDecoder.decode(new byte[]{}, "")));
        } else {
            ApiCallback client4 = this.client;
            // The fallback keeps the original exception, so its type and message reach the
            // listener.
            client4.listener.onFailure(client4.call, exception);
        }
    }
}
