package app.net.callback;

public class DeliverTask implements Runnable {

    public final ResponseHandler handler;

    public final String body;

    public DeliverTask(ResponseHandler handler, String str) {
        this.handler = handler;
        this.body = str;
    }

    @Override
    public void run() {
        this.handler.callback.onSuccess(this.body);
    }
}
