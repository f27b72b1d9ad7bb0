package app.net.callback;

public class StringDeliverTask implements Runnable {

    public final ResponseCallback2 responseCallback;

    public final String body;

    public StringDeliverTask(ResponseCallback2 responseCallback, String str) {
        this.responseCallback = responseCallback;
        this.body = str;
    }

    @Override
    public void run() {
        this.responseCallback.callback.onSuccess(this.body);
    }
}
