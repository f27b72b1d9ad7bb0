/*
 * Runs a flush, then cancels any queued timer message and, unless skipSchedule is set, re-arms it
 * for five seconds.
 */
package app.core.model.uploader;

public class FlushTask implements Runnable {
    public final Uploader uploader;
    public final boolean skipSchedule;


    public FlushTask(Uploader uploader, boolean skipSchedule) {
        this.uploader =uploader;
        this.skipSchedule = skipSchedule;
    }

    @Override
    public void run() {
        Uploader.flush(uploader);
        // Removing first leaves at most one message 1 queued after the re-arm.
        uploader.handler.removeMessages(1);
        if (!skipSchedule) {
            uploader.handler.sendEmptyMessageDelayed(1, 5000);
        }
    }
}
