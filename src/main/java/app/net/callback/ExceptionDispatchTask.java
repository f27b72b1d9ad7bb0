package app.net.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import selbevia.obfuscator.StringDecoder;

public class ExceptionDispatchTask implements Runnable {

    public final ResponseCallback2 responseCallback;

    public final IOException exception;

    public ExceptionDispatchTask(ResponseCallback2 responseCallback, IOException exception) {
        this.responseCallback = responseCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        IOException error = this.exception;
        if (error instanceof UnknownHostException) {
            ResponseCallback2 target = this.responseCallback;
            target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else if (error instanceof SocketTimeoutException) {
            ResponseCallback2 target = this.responseCallback;
            target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else if (error instanceof SSLException) {
            ResponseCallback2 target = this.responseCallback;
            target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else {
            ResponseCallback2 target = this.responseCallback;
            target.callback.onFailure(target.request, error);
        }
    }
}
