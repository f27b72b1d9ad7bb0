/*
 * Every setup task is recorded in a static list. A setup task started without a parent is attached
 * to one shared root task, built lazily from static priority and thread settings. start3 reads
 * setup_priority, setup_create_thread and ucmUpdUrl from params to update those statics, queues
 * this task under the root, then starts the root. deleteCache removes the state and data files
 * kept for cacheKey.
 */
package app.asynctask;

import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SetupTask<RETURN_TYPE extends SetupTask<RETURN_TYPE, CALLBACK_TYPE>, CALLBACK_TYPE extends SetupTask<RETURN_TYPE, CALLBACK_TYPE>> extends ConfigurableTask<RETURN_TYPE, CALLBACK_TYPE> {
    public static final List<SetupTask> instances = new ArrayList<>(2);
    public static int setupPriority;
    public static boolean createThread = true;
    public static boolean running = false;
    public static TaskConfig defaultConfig;
    public TaskConfig taskConfig;
    public String cacheKey;
    public static ChainableTask rootTask;

    public SetupTask() {
        // Each constructed instance is added under the list's own monitor.
        synchronized(instances) {
            instances.add(this);
        }
    }

    /**
     * The static settings take effect only on the first call; later calls return the existing
     * root.
     */
    public static synchronized ChainableTask getRootTask() {
        if (rootTask == null) {
            ChainableTask task = new NoopTask(setupPriority, createThread);
            task.addCallback("start", new FlagSetCallback());
            task.addCallback("die", new FlagResetCallback());
            rootTask = task;
        }

        return rootTask;
    }

    public void deleteCache() {
        if(cacheKey!=null) {
            SetupTask3 taskState = TaskFactory.getOrCreate(this, getContext(), cacheKey);
            try {
                taskState.stateFile.delete();
            } catch (Throwable e) {
            }
            try {
                taskState.dataFile.delete();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    synchronized public RETURN_TYPE start3() {
        if(parent == null) {
            PerfMonitor.trace(328);
            final Integer priority = (Integer)params.get("setup_priority");
            if (priority != null) SetupTask.setupPriority = priority;
            Boolean tmpCreateThread = (Boolean)params.get("setup_create_thread");
            String url = (String) params.get("ucmUpdUrl");
            // A non-empty update URL forces a new thread regardless of setup_create_thread.
            if(!CommonUtils.isEmptyString(url)){
                tmpCreateThread = true;
            }
            if (tmpCreateThread != null) SetupTask.createThread = tmpCreateThread;
            PerfMonitor.trace(329);
            ChainableTask task = parent = getRootTask();
            PerfMonitor.trace(330);
            // parent is set first so super.start3 queues this task in the root, then the root
            // itself starts.
            super.start3();
            task.start3();
            return (RETURN_TYPE) this;
        }
        return super.start3();
    }
}
