/*
 * Lazily created singleton that runs named tasks either on the caller's thread or on the EventBus
 * executor. Only executor-run tasks are kept in a map, keyed by each record's key. getResult finds
 * a record by name, waits on its future if it has not finished, and returns 0 or throws
 * TaskException. findTask scans the map for the record whose future equals a given runnable.
 */
package app.asynctask;

import android.webkit.ValueCallback;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import app.cache.task.TraceConfig;
import sdk.verify.stat.EventBus;

public class TaskManager {

    /**
     * A second async submit under the same key replaces the earlier record.
     */
    public ConcurrentHashMap<BackClickListener, ActivityResultCallback> tasks;
    public static TaskManager instance;

    public TaskManager() {
        if (tasks == null) {
            tasks = new ConcurrentHashMap<>();
        }
    }

    public static TaskManager getInstance() {
        // Double-checked creation under the class lock keeps concurrent first calls from building
        // two instances.
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public final ActivityResultCallback submit2(int option, BackClickListener taskName, Callable<?> task, ValueCallback<Object> resultCallback) {
        // Trace ids are 400 plus the task name's ordinal, so ordinal 3 traces 403.
        TraceConfig.PerfMonitor.trace(taskName.ordinal() + 400);

        ActivityResultCallback t = new ActivityResultCallback(this, option, taskName, resultCallback);
        // bit 1 of the option: run on the calling thread
        if ((option & 1) != 0) {
            try {
                // On the caller's thread the state goes 1 then 2 around the call, the call's
                // return value is dropped, and the callback receives the record; any exception,
                // also from the callback, is wrapped in TaskException.
                t.state = 1;
                task.call();
                t.state = 2;
                resultCallback.onReceiveValue(t);
            } catch (Exception e) {
                throw new TaskException(e);
            }
            // Synchronous tasks return null and are never stored, so getResult cannot find them.
            return null;
        } else {
            t.future = EventBus.getExecutor().submit(task);
            tasks.put(t.key, t);
            return t;
        }
    }

    public final Object getResult(BackClickListener task) {
        ActivityResultCallback t = tasks.get(task);
        if (t == null) {
            throw new TaskException(4033, String.format("没有找到%s任务", task.toString()));
        }
        // resultCode must be an Integer; -2 marks a task that has not finished.
        Integer result = (Integer) t.resultCode;
        // -2: the task has not finished yet, wait for its future
        if (result.intValue() == -2) {
            Object value;
            try {
                value = t.future.get();
            } catch (Exception e) {
                throw new TaskException(4032, e);
            }
            // The future's value must also be an Integer, or the cast throws.
            result = (Integer) value;
        }
        // Any code other than 0 throws with 4032, so a successful call always returns 0.
        if (!result.equals(0)) {
            throw new TaskException(4032, String.format("task %s failed. result: %d", task.toString(), t.resultCode));
        } else {
            return result;
        }
    }

    public final ActivityResultCallback findTask(Runnable runnable) {
        if (runnable == null) {
            return null;
        }
        for (Map.Entry<BackClickListener, ActivityResultCallback> entry : tasks.entrySet()) {
            ActivityResultCallback t = entry.getValue();
            // A record matches only when its future equals the given runnable.
            if (t.future.equals(runnable)) {
                return t;
            }
        }
        return null;
    }
}
