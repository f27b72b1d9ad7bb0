/*
 * Reports a failed request's IOException to the dispatcher's listener, together with the
 * dispatcher's request. Host-lookup failures, timeouts and SSL errors are replaced by a
 * NetworkError with a decoded message, and any other exception is passed on unchanged.
 */
package app.net.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import selbevia.obfuscator.StringDecoder;

public class ErrorNotifier implements Runnable {

    public final IOException exception;
    public final CallbackDispatcher dispatcher;

    public ErrorNotifier(CallbackDispatcher dispatcher, IOException exception) {
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public void run() {
        // These three types are unrelated subclasses of IOException, so the order of the tests
        // does not change which branch runs.
        if (exception instanceof UnknownHostException) {
            dispatcher.listener.deliver(dispatcher.request, new NetworkError(StringDecoder.decrypt(new byte[]{}, "")));
        } else if (exception instanceof SocketTimeoutException) {
            dispatcher.listener.deliver(dispatcher.request, new NetworkError(StringDecoder.decrypt(new byte[]{}, "")));
        } else if (exception instanceof SSLException) {
            dispatcher.listener.deliver(dispatcher.request, new NetworkError(StringDecoder.decrypt(new byte[]{}, "")));
        } else {
            // A null exception fails every instanceof test and ends up here.
            dispatcher.listener.deliver(dispatcher.request, exception);
        }

    }
}
