/*
 * Static entry points pass stat events, raw strings and queued records to the Impl singleton,
 * looking it up again on every call. When Impl.getInstance() returns null, the record methods log
 * a not-inited message, while the reporting and flush methods do nothing. The record methods catch
 * any Throwable and print it, so callers never receive an exception from them. enqueueRecord
 * stamps each record and appends it to the singleton's pendingEntries under listLock.
 * scheduleFlush posts a delayed ScheduledFlushTask on the singleton's handler.
 */
package app.ixmetix.api;

import android.util.Pair;

import payment.signature.verify.AppUtils;
import app.plugin.base.UcCoreLoader;
import app.file.Logger2;
import app.sdk.core.engine.ixmetix.stat.imp.Impl;
import app.sdk.core.engine.ixmetix.stat.imp.ScheduledFlushTask;
import app.sdk.core.engine.ixmetix.stat.imp.StatEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class IxmeTixHelper {
    /**
     * Has the same effect as setReporting(false).
     */
    public static void stopReporting() {
        if (Impl.getInstance() != null) {
            Impl.getInstance().setReporting(false);
        }
    }

    public static void setReporting(boolean z) {
        if (Impl.getInstance() != null) {
            Impl.getInstance().setReporting(z);
        }
    }

    /**
     * A null argument fails both instanceof checks, so nothing is recorded or logged.
     */
    public static void recordRaw(String str) {
        if (str instanceof String) {
            try {
                if (Impl.getInstance() != null) {
                    Impl.getInstance().recordRaw(str);
                } else {
                    Logger2.info("SDKIxmeTix", "stat>>IxmeTixImp not inited");
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if ((Object) str instanceof Pair) {
            enqueueRecord((Pair) (Object) str);
        }
    }

    public static void recordEvent(String str, String str2) {
        try {
            if (Impl.getInstance() != null) {
                // The arguments 1, 1 and 0 are fixed here; recordEventWithCount differs only in
                // passing the caller's count in place of the second 1.
                Impl.getInstance().recordEvent(str, 1, 1, 0, str2);
            } else {
                Logger2.info("SDKIxmeTix", "stat>>IxmeTixImp not inited");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void enqueueRecord(Pair<String, HashMap<String, String>> pair) {
        try {
            if (Impl.getInstance() != null) {
                Impl instance = Impl.getInstance();
                Impl.preprocess(pair);
                pair.second.toString().length();
                // listLock guards pendingEntries, which is created on the first queued record so
                // that the add below always has a list to use.
                synchronized (instance.listLock) {
                    if (instance.pendingEntries == null) {
                        instance.pendingEntries = new ArrayList<>();
                    }
                    // stamp the record with time, SDK serial and version before queuing it
                    Date date = new Date(System.currentTimeMillis());
                    pair.second.put("tm", instance.dateFormat.format(date));
                    Map<String, String> second = pair.second;
                    // The serial and version are fixed strings written into every record, and
                    // Map.put overwrites any sdk_sn, ver or tm keys the caller supplied.
                    second.put("sdk_sn", "200917193047");
                    second.put("ver", "3.21.0.176");
                    // The entry holds the pair's first value and the caller's own map, which the
                    // puts above have modified in place.
                    instance.pendingEntries.add(new StatEntry(instance, pair.first, pair.second));
                }
            } else {
                Logger2.info("SDKIxmeTix", "stat>>IxmeTixImp not inited");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void recordEventWithCount(String str, String str2, int i) {
        try {
            if (Impl.getInstance() != null) {
                Impl.getInstance().recordEvent(str, 1, i, 0, str2);
            } else {
                Logger2.info("SDKIxmeTix", "stat>>IxmeTixImp not inited");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void scheduleFlush() {
        if (Impl.getInstance() != null) {
            Impl instance = Impl.getInstance();
            // The flush is scheduled only when the process_private_data_dir_suffix setting is not
            // blank; otherwise this method does nothing.
            if (!AppUtils.isBlank((String) UcCoreLoader.getSetting("process_private_data_dir_suffix"))) {
                // The task runs on the Impl handler 15000 ms, that is 15 seconds, after it is
                // posted.
                instance.getHandler().postDelayed(new ScheduledFlushTask(instance), 15000L);
            }
        }
    }
}
