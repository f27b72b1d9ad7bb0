/*
 * Template Runnable. run logs a start status, records the first progress-range value with
 * PerfMonitor, calls execute, records the second value, and logs the elapsed milliseconds under
 * tag.
 */
package app.asynctask;

import android.util.Pair;

import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.file.Logger2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StatusRunnable implements Runnable{
    public String tag = StatusRunnable.class.getSimpleName();
    /**
     * When null, both PerfMonitor calls are skipped.
     */
    public Pair<Integer, Integer> progressRange = null;

    @Override
    public void run() {
        ConcurrentHashMap<Integer, Pair<Long, Long>> traces = PerfMonitor.records;
        long beginTime = System.currentTimeMillis();
        new StringBuilder().append(tag).append(".run");
        Logger2.log(tag, "notifyStatusChange status:1");
        if (progressRange != null) {
            PerfMonitor.trace(progressRange.first);
        }
        execute();
        Logger2.log(tag, "notifyStatusChange status:2");
        if (progressRange != null) {
            PerfMonitor.trace(progressRange.second);
        }

        new StringBuilder().append(tag).append(".run");
        Logger2.log(tag, "execute cost:" + (System.currentTimeMillis() - beginTime));
    }

    public abstract void execute();

}
