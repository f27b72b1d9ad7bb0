/*
 * Creates a fresh dialog from the owner's builder and shows it; DelayedUiRunnable posts it to the
 * UI thread.
 */
package app.addoil.callbacks;

public class StationRefreshRunnable implements Runnable {
    public final DelayedUiRunnable owner;

    public StationRefreshRunnable(DelayedUiRunnable delayedUiRunnable) {
        this.owner = delayedUiRunnable;
    }

    @Override
    public void run() {
        owner.task.create().show();
    }
}
