/*
 * Runnable that reloads the consumer list through the outer object of the ScrollToTopRunnable it
 * holds.
 */
package app.ewallet.callback;

public class DelayedRefreshTask implements Runnable {
    public final ScrollToTopRunnable owner;

    public DelayedRefreshTask(ScrollToTopRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.loadConsumers();
    }
}
