package app.net.callback2;

import app.net.callback.MessageException;
import app.net.callback.ResultCallback;

import o0000oo.o0000OO0;

import selbevia.obfuscator.StringDecoder;

public final class ErrorCallTask implements Runnable {
    public final ResultCallback callback;
    public final o0000OO0 call;

    public ErrorCallTask(ResultCallback callback, o0000OO0 call) {
        this.callback = callback;
        this.call = call;
    }

    @Override
    public final void run() {
        callback.onFailure(call,
            new MessageException(StringDecoder.decode(new byte[]{}, "")));
    }
}
