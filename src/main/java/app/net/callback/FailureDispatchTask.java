package app.net.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import selbevia.obfuscator.StringDecoder;

public class FailureDispatchTask implements Runnable {

    public final ResponseCallback callback;

    public final IOException exception;

    public FailureDispatchTask(ResponseCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        IOException error = this.exception;
        if (error instanceof UnknownHostException) {
            ResponseCallback target = this.callback;
            target.listener.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else if (error instanceof SocketTimeoutException) {
            ResponseCallback target = this.callback;
            target.listener.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else if (error instanceof SSLException) {
            ResponseCallback target = this.callback;
            target.listener.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else {
            ResponseCallback target = this.callback;
            target.listener.onFailure(target.request, error);
        }
    }
}
