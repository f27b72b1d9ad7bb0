/*
 * Posted by ScrollThenRefreshTask to the UI thread, it reloads the consumer list once the 500 ms
 * wait has passed.
 */
package app.ewallet.callback;

public class RefreshAfterScrollRunnable implements Runnable {
    public final ScrollThenRefreshTask task;

    public RefreshAfterScrollRunnable(ScrollThenRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.loadConsumers();
    }
}
