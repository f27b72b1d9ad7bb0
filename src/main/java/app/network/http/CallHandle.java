/*
 * Pairs an enqueued HttpTask with the DefaultHttpClient that started it, and is what enqueue
 * returns as a Cancelable.
 */
package app.network.http;

public class CallHandle implements Cancelable {

    public final DefaultHttpClient client;

    public final HttpTask task;

    public CallHandle(DefaultHttpClient client, HttpTask task) {
        this.client = client;
        this.task = task;
    }

}
