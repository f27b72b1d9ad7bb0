/*
 * When run, this Runnable calls JsonCommandHolder.flushAll with no arguments.
 */
package app.ixmetix.jobs;

public final class FlushJob implements Runnable {
    @Override
    public final void run() {
        JsonCommandHolder.flushAll();
    }
}
