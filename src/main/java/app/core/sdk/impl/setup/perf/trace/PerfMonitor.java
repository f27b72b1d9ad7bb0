package app.core.sdk.impl.setup.perf.trace;

import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The setup code's performance marks: for each trace code, when it was last marked and the
 * duration or value recorded with it.
 */
public abstract class PerfMonitor {
    /** Code to (time of the mark, recorded duration or value). */
    public static final ConcurrentHashMap<Integer, Pair<Long, Long>> records = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, Pair<Long, Long>> traces = records;
    /** Code to the text value recorded with it. */
    public static final ConcurrentHashMap<Integer, String> values = new ConcurrentHashMap<>();

    public static void trace(int code) {
        record(code, 0L);
    }

    public static void record(int code, long value) {
        records.put(code, new Pair<>(System.currentTimeMillis(), value));
    }

    public static void traceDuration(int code, long duration) {
        record(code, duration);
    }

    public static void traceValue(int code, String value) {
        trace(code);
        values.put(code, value);
    }
}
