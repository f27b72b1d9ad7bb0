/*
 * Runs a Runnable body as a task that can form a tree. A task with a parent is queued in the
 * parent's subTasks. A root task is posted to a Handler on the caller's Looper, or handed to a new
 * ListenerHandlerThread. dispatchEvent logs each event, indented by tree depth, then passes the
 * task to the callback registered for that event name in a lazily created concurrent map. finish
 * and cancel walk up to the root and set its ResultWaiter result only while it still waits, so one
 * completion covers the whole tree.
 */
package app.asynctask;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.ValueCallback;

import app.core.sdk.impl.common.Logger;
import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.file.Logger2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 可串行化的异步任务。
 * 支持树状的父子结构：有父任务时加入父任务的子任务队列，否则在当前 Looper 或新建的线程中执行。
 * */
public class ChainableTask<
        RETURN_TYPE extends ChainableTask,
        CALLBACK_TYPE extends ChainableTask> implements Runnable {
    /**
     * Result value that finish stores on the root; the static block sets it to 0.
     */
    public static final int defaultValue;
    /**
     * Completion holder. finish reads only the root's, and locks on it while setting the result.
     */
    public final ResultWaiter state = new ResultWaiter();
    /**
     * Children added by addSubTask; the queue is created lazily under lock.
     */
    public ConcurrentLinkedQueue<ChainableTask> subTasks;
    /**
     * A non-null parent makes start3 queue this task in the parent instead of creating a looper or
     * thread.
     */
    public ChainableTask parent;
    public Handler handler;
    public Looper looper;
    public HandlerThread thread;
    /**
     * When false and the caller is not the main thread, start3 uses the caller's Looper. Otherwise
     * start3 creates a new thread.
     */
    public final Boolean createLooper;
    public final Integer threadPriority;
    public int pending = 0;
    public final Object lock = new Object();
    public boolean cancelled = false;
    public int progress;
    public TaskException exception;
    /**
     * Last event name given to dispatchEvent; DispatchCallback reads it to re-fire a child's event
     * on its owner.
     */
    public String lastEvent;
    public TaskException lastException;
    public ConcurrentHashMap<String, ValueCallback<CALLBACK_TYPE>> callbacks;
    public long delayMillis = 0;
    /**
     * Guards start3 so a task is normally started once.
     */
    public boolean started = false;
    public Runnable body;

    static {
        defaultValue = 0;
    }

    public ChainableTask(Integer threadPriority, Boolean createLooper) {
        this.threadPriority = threadPriority;
        this.createLooper = createLooper;
    }

    /**
     * Uses thread priority 0 and createLooper true, so start3 on such a root always creates a new
     * HandlerThread.
     */
    public ChainableTask(Runnable aBody){
        this(0, true);
        this.body = aBody;
    }

    /**
     * Each entry goes through addCallback, so it replaces any callback already stored under the
     * same event name.
     */
    public final RETURN_TYPE addCallbacks(ConcurrentHashMap<String, ValueCallback<CALLBACK_TYPE>> callbacks) {
        Iterator it = callbacks.entrySet().iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            this.addCallback((String)entry.getKey(), (ValueCallback)entry.getValue());
        }

        return (RETURN_TYPE) this;
    }

    /**
     * Four spaces per level, e.g. level 2 gives eight spaces; zero or a negative level gives an
     * empty string.
     */
    public static String indent(int level) {
        int l = level;

        StringBuilder builder;
        for(builder = new StringBuilder(); l-- > 0; builder.append("    "));

        return builder.toString();
    }

    public final Handler createHandler(Looper looper) {
        PerfMonitor.trace(506);
        // The handler is stored and this task is posted at once, so run executes when that looper
        // reaches it in its queue.
        this.handler = new KeyComparator(this, looper);
        this.handler.post(this);
        PerfMonitor.trace(507);
        return handler;
    }

    public void dispatchEvent(String eventName) {
        lastEvent = eventName;

        try {
            TaskException ex = this.exception;

            // stat events are never logged, and cost events also skip the debug line.
            boolean isStat = "stat".equals(eventName);
            if(!isStat) {
                Logger logger = Logger.createLogger("d", "UCAsyncTask");
                if (logger != null && !"cost".equals(eventName)) {
                    // depth of this task in the parent chain
                    int depth = 0;
                    // Counts ancestors, e.g. a direct child of the root gets depth 1 and is
                    // indented by four spaces.
                    for (ChainableTask p = this.parent; p != null; p = p.parent) {
                        depth++;
                    }
                    logger.log("callback: "
                            + indent(depth)
                            + this.getClass().getSimpleName()
                            + "." + eventName
                            + " " + ("progress".equals(eventName) ? getProgress() : "")
                            + ("exception".equals(eventName) && ex != null ? ex.toString() : ""));
                }
            }

            if("exception".equals(eventName)) {
                // Only SetupTask instances get an error-level log of the exception, plus its root
                // cause when that is a different object.
                if (this instanceof SetupTask && ex != null) {
                    Logger logger = Logger.createLogger("e", "UCAsyncTask");
                    if (logger != null) {
                        logger.logError(false, null, "callback: exception: ", ex);
                        if (ex != ex.getRootCause()) {
                            logger.logError(false, null, "callback: rootCause: ", ex.getRootCause());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Logging failures are printed and swallowed so the callback below still runs.
            e.printStackTrace();
        }

        Object cb = getCallback(eventName);
        // A stored WeakReference is unwrapped; a cleared one yields null and no callback is
        // called.
        if (cb instanceof WeakReference) {
            cb = ((WeakReference) cb).get();
        }
        if (cb instanceof ValueCallback) {
            ValueCallback c = (ValueCallback)cb;
            try {
                // Exceptions thrown by the callback are swallowed and do not reach the caller of
                // dispatchEvent.
                c.onReceiveValue(this);
            } catch (Throwable e) {}
        }
    }

    public final ValueCallback<CALLBACK_TYPE> getCallback(String eventName) {
        if (this.callbacks == null) return null;

        ValueCallback  cb = this.callbacks.get(eventName);
        return  cb;
    }

    /**
     * 添加结果通知回调方法，如果callback为null则清除对应的callback。
     * */
    public RETURN_TYPE addCallback(String eventName, ValueCallback<CALLBACK_TYPE> callback) {
        // A null event name changes nothing.
        if(eventName != null) {
            if (this.callbacks == null) {
                // lazy init callback holder
                synchronized(this) {
                    if (this.callbacks == null) {
                        this.callbacks = new ConcurrentHashMap();
                    }
                }
            }

            if (callback == null) {
                this.callbacks.remove(eventName);
            } else {
                this.callbacks.put(eventName, callback);
            }
        }

        return (RETURN_TYPE) this;
    }

    public int getProgress() {
        return this.progress;
    }

    public final RETURN_TYPE addSubTask(ChainableTask task) {
        // Only a task whose parent is already this one is accepted; a child's start3 calls this
        // after its parent has been set.
        if(task.parent != this) {
            throw new RuntimeException("Please use \"new UCAsyncTask(parentTask).start()\" instead of \"post(new UCAsyncTask())\" to add sub task.");
        } else {
            synchronized(this.lock) {
                if(this.subTasks == null) {
                    this.subTasks = new ConcurrentLinkedQueue();
                }

                this.subTasks.add(task);
                return (RETURN_TYPE) this;
            }
        }
    }

    public RETURN_TYPE finish() {
        ChainableTask root = this;
        // Walks to the top, e.g. grandchild to child to root, so finishing any node completes the
        // tree.
        while(root.parent != null) {
            root = root.parent;
        }

        synchronized(root.state) {
            // Only the first finish sets the result to 0 and null; later calls from any node
            // change nothing.
            if (root.state.isWaiting()) {
                root.state.setResult(Integer.valueOf(defaultValue), null);
            }

            return (RETURN_TYPE) this;
        }

    }

    public void setException(TaskException exception) {
        this.exception = exception;
    }

    public RETURN_TYPE start3() {
        boolean runLoop = false;
        synchronized(this.lock) {
            // Runs once, except that a root whose thread is still null, because it ran on the
            // caller's Looper, may enter again.
            if (!this.started || this.parent == null && this.thread == null) {
                this.started = true;
                if(this.parent != null) {
                    this.parent.addSubTask(this);
                } else {
                    if(this.thread == null) {
                        PerfMonitor.trace(225);
                        HandlerThread t = null;
                        // Non-main caller with createLooper false: run on this thread's Looper.
                        // Main thread, or createLooper true: use a new named thread.
                        if(Looper.myLooper() != Looper.getMainLooper() && !createLooper) {
                            Logger2.log("UCAsyncTask", "createThreadIfNeed myLooper " + Looper.myLooper());
                            // This thread has no Looper yet, so one is prepared, the task is
                            // posted to it, and the loop is started after the lock is released.
                            if(Looper.myLooper() == null){
                                Looper.prepare();
                                this.looper = Looper.myLooper();
                                Logger2.log("UCAsyncTask", "createThreadIfNeed new myLooper " + this.looper);
                                createHandler(this.looper);
                                runLoop = true;
                            }else {
                                createHandler(Looper.myLooper());
                            }
                        } else {
                            Logger2.log("UCAsyncTask", "createThreadIfNeed Looper.myLooper() == Looper.getMainLooper ");
                            String name = "UCAsyncTask_" + this.hashCode();
                            t = new ListenerHandlerThread(this, name, this.threadPriority);
                        }
                        this.thread = t;
                        if(this.thread != null) {
                            thread.start();
                        }
                    } else {
                        // A thread already placed in the field is started here instead of creating
                        // one.
                        PerfMonitor.trace(225);
                        if(this.thread != null) {
                            this.thread.start();
                        }
                    }
                }
            }

        }
        // Looper.loop blocks until this looper quits, so in this case start3 returns only
        // afterwards. It runs outside the lock so other threads can still take lock meanwhile.
        if (runLoop) {
            Looper.loop();
            Logger2.log("UCAsyncTask", "createThreadIfNeed Looper.loop after");
        }
        return (RETURN_TYPE) this;
    }

    /**
     * 执行任务的入口函数。
     *
     * @return 当前任务的引用，可以用来监听结果回调{@link CALLBACK_TYPE#finish}
     * */
    public final RETURN_TYPE startDelayed(long delay) {
        this.delayMillis = delay;
        return start3();
    }

    /**
     * 取消任务的执行
     *
     * @return 当前任务的引用，可以用来监听结果回调{@link CALLBACK_TYPE#finish}
     * */
    public RETURN_TYPE cancel() {
        // Holds this task's state while finish locks the root's state. On a root this is the same
        // monitor taken twice, which Java allows. cancelled is set only after the result is
        // stored.
        synchronized(this.state) {
            this.finish();
            this.cancelled = true;
            return (RETURN_TYPE) this;
        }
    }

    @Override
    public void run() {
        // With no body this does nothing; subclasses override run to do their work.
        if(this.body != null){
            this.body.run();
        }
    }

    /**
     * Re-fires the received task's lastEvent as an event of the enclosing task, so a child's
     * events reach the owner's callbacks.
     */
    public final class DispatchCallback<CB_TYPE extends ChainableTask<CB_TYPE, CB_TYPE>> implements ValueCallback<CB_TYPE> {
        @Override
        public final void onReceiveValue(CB_TYPE t) {
            ChainableTask cb = t;
            ChainableTask.this.dispatchEvent(cb.lastEvent);
        }
    }

    /**
     * Cancels the enclosing task on any call, whatever task it receives.
     */
    public final class StartCallback<CB_TYPE extends ChainableTask<CB_TYPE, CB_TYPE>> implements ValueCallback<CB_TYPE> {
        @Override
        public final void onReceiveValue(CB_TYPE t) {
            cancel();
        }
    }
}
