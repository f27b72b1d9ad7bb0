/*
 * Runnable that calls loadConsumers on the owner of the given ScrollToTopTask.
 */
package app.ewallet.callback;

public class RefreshRunnable2 implements Runnable {
    public final ScrollToTopTask outer;

    public RefreshRunnable2(ScrollToTopTask outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.owner.loadConsumers();
    }
}
