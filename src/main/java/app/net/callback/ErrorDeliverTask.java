package app.net.callback;

import selbevia.obfuscator.StringDecoder;

public class ErrorDeliverTask implements Runnable {

    public final ResponseCallback2 responseCallback;

    public ErrorDeliverTask(ResponseCallback2 responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        ResponseCallback2 target = this.responseCallback;
        target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
    }
}
