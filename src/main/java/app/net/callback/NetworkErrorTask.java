package app.net.callback;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import selbevia.obfuscator.StringDecoder;

public class NetworkErrorTask implements Runnable {

    public final ResponseHandler handler;

    public final IOException exception;

    public NetworkErrorTask(ResponseHandler handler, IOException exception) {
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public void run() {
        IOException error = this.exception;
        if (error instanceof UnknownHostException) {
            ResponseHandler target = this.handler;
            target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else if (error instanceof SocketTimeoutException) {
            ResponseHandler target = this.handler;
            target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else if (error instanceof SSLException) {
            ResponseHandler target = this.handler;
            target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
        } else {
            ResponseHandler target = this.handler;
            target.callback.onFailure(target.request, error);
        }
    }
}
