package app.net.callback;

import selbevia.obfuscator.StringDecoder;

public class ErrorReportTask implements Runnable {

    public final ResponseHandler handler;

    public ErrorReportTask(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ResponseHandler target = this.handler;
        target.callback.onFailure(target.request, new MessageException(StringDecoder.decode(new byte[0], "")));
    }
}
