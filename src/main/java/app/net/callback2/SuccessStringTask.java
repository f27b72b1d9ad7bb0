/*
 * Posted by ApiCallback with the response body text, which it passes to the listener's onSuccess
 * when run.
 */
package app.net.callback2;

public class SuccessStringTask implements Runnable {
    public final ApiCallback client;
    public final String s;

    public SuccessStringTask(ApiCallback client, String s) {
        this.client = client;
        this.s = s;
    }

    @Override
    public void run() {
        client.listener.onSuccess(s);
    }
}
