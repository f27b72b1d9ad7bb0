/*
 * Runnable that calls refresh(0) on its PlaybackState owner when run.
 */
package app.collect.task;

public final class RefreshRunnable implements Runnable {

    public final PlaybackState owner;

    public RefreshRunnable(PlaybackState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.refresh(0);
    }
}
