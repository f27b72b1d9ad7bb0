/*
 * Runs on the UI thread to end the refresh animation of the layout held by the delayed refresh
 * task that created it.
 */
package app.ewallet.callback;

public class RefreshRunnable implements Runnable {
    public final DelayedRefreshRunnable holder;

    public RefreshRunnable(DelayedRefreshRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.layout.finishRefresh();
    }
}
