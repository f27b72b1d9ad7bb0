/*
 * Runnable that reports the stored HttpCall as failed to a ResultCallback, always passing a
 * MessageException with a decoded message rather than any caught exception.
 */
package app.net.callback2;

import http.HttpCall;

import app.net.callback.MessageException;
import app.net.callback.ResultCallback;


import selbevia.obfuscator.StringDecoder;

public final class ErrorCallTask implements Runnable {
    public final ResultCallback callback;
    public final HttpCall call;

    public ErrorCallTask(ResultCallback callback, HttpCall call) {
        this.callback = callback;
        this.call = call;
    }

    @Override
    public final void run() {
        callback.onFailure(call,
            new MessageException(StringDecoder.decode(new byte[]{}, "")));
    }
}
