package app.net.callback;

import selbevia.obfuscator.StringDecoder;

public class FailureTask implements Runnable {

    public final ResponseCallback callback;

    public FailureTask(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ResponseCallback target = this.callback;
        target.listener.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
    }
}
