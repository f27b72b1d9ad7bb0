/*
 * Batches reports and hands them to a callback. EnqueueTask adds reports to pending and flushes at
 * batchLimit. UploadHandler fires message 1 every five seconds, which calls scheduleUpload.
 * scheduleUpload queues a FlushTask on a single-thread executor when reports wait. flush gives the
 * callback a copy of pending and then clears it. The timer, the pending list and the limit are
 * shared fields read by all these types.
 */
package app.core.model.uploader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.core.model.IntBox;
import app.core.model.uploader.callback.UploadCallback;
import app.core.model.report.Header;
import app.core.model.report.Report;

public class Uploader {
    /**
     * Pending count that triggers an immediate flush from EnqueueTask; it is held in an IntBox so
     * it can be changed in place.
     */
    public IntBox batchLimit = new IntBox(10);

    public  Header header;
    public  UploadCallback callback;
    public  List<Report> pending = new ArrayList<>();
    public UploadHandler handler;
    public ExecutorService executor;



    /**
     * The enqueueTask argument is not stored; the constructor only creates the handler and the
     * executor.
     */
    public Uploader(EnqueueTask enqueueTask) {
        this.handler = new UploadHandler(this);
        // One core and one maximum thread with an unbounded queue run FlushTasks one at a time and
        // in submission order.
        executor = new ThreadPoolExecutor(1,1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }


    public static void flush(Uploader uploader) {
        if (!uploader.pending.isEmpty()) {
            // Builds a list of nulls as long as pending, because Collections.copy needs a
            // destination at least as long as its source.
            List<Report> batch = new ArrayList<>(Arrays.asList(new Report[uploader.pending.size()]));
            Collections.copy(batch, uploader.pending);
            UploadCallback uploadCallback = uploader.callback;
            // Without a callback the reports stay pending and go out with a later flush.
            if (uploadCallback != null) {
                uploadCallback.upload(batch);
                // Clearing happens only after upload returns; the callback holds its own list, so
                // the clear does not empty it.
                uploader.pending.clear();
            }
        }
    }

    /**
     * An empty queue only resets the timer: it is re-armed for five seconds unless
     * flushImmediately is true. Otherwise a FlushTask carries the flag to the executor.
     */
    public void scheduleUpload(boolean flushImmediately) {
        if (pending.isEmpty()) {
            handler.removeMessages(1);
            if (!flushImmediately) {
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        } else {
            executor.execute(new FlushTask(this, flushImmediately));
        }
    }
}
