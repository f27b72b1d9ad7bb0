package app.asynctask;

import android.content.Context;
import android.os.SystemClock;

import app.cache.task.SetupConfig;
import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.engine.shell.core.setup.stat.perf.TraceHelper;
import sdk.verify.stat.EventBus;
import app.file.Logger2;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the core dex once and dispatches the setup status changes of the engine.
 */
public abstract class SetupManager {

    public static boolean ready = true;
    public static Context context;
    public static boolean asyncInitDone = true;
    public static PluginInfo pluginInfo;
    public static ClassLoader classLoader = SetupManager.class.getClassLoader();
    public static int statusFlags = 0;
    //当前引擎加载的状态
    public static int setupStatus = 0;
    public static AtomicBoolean stopRequested = new AtomicBoolean(false);
    // DEX是否已开始加载
    public static final AtomicBoolean dexLoadStarted = new AtomicBoolean(false);
    public static HashSet<Integer> reportedStatuses = new HashSet<>();
    public static final AtomicBoolean exitPending = new AtomicBoolean(false);
    public static ConcurrentHashMap<String, Object> objectCache =  new ConcurrentHashMap<>();

    public static ClassLoader loadDex(String dexPath, String odexPath, String soDir) {
        // 记录加载DEX(耗时)
        PerfMonitor.trace(532);
        // Only the first caller builds the loader; later callers block on this lock until it is
        // set, then get the same one. The flag is never reset, so a failed load is not retried.
        synchronized(dexLoadStarted) {
            if (dexLoadStarted.compareAndSet(false, true)) {
                LoadDexJob loadDexJob = new LoadDexJob(dexPath, odexPath, soDir);
                loadDexJob.run();
                setClassLoader(loadDexJob.loader);
            }
        }
        // 记录加载DEX结束
        PerfMonitor.trace(533);
        return getClassLoader();
    }

    public static void reportCoreStatus(int flag) {
        // Only the first report of each flag is logged and posted; repeats return here.
        synchronized(reportedStatuses) {
            if (reportedStatuses.contains(flag)) {
                return;
            }
            reportedStatuses.add(flag);
        }
        Logger2.debug("SetupController", "doCoreStatusStat status:" + flag);
        EventBus.post(new StatRunnable(flag));
    }

    // true while bit 0x80 of the status flags is not set
    public static boolean isFlagClear()
    {
        boolean onForegroundFlag = (statusFlags & 0x80) != 0;
        return !onForegroundFlag;
    }

    public static void setClassLoader(ClassLoader classLoader) {
        // Shares the loadDex lock, so readers wait for a load in progress instead of reading the
        // old loader.
        synchronized(dexLoadStarted) {
            SetupManager.classLoader = classLoader;
        }
    }

    public static ClassLoader getClassLoader() {
        synchronized(dexLoadStarted) {
            return classLoader;
        }
    }

    public static final Object getCachedObject(String key){
        return objectCache.get(key);
    }

    // 引擎初始化状态监听
    public static void onSetupStatus(int status, Object... args) {
        Logger2.info("SetupController", "onReveiveSetupStatus status:" + status);
        // Recorded for every status, including ones the switch ignores.
        setupStatus = status;
        switch (status) {
            case 1:
                // Status 1 requires args[0]; a null keeps the current loader, which SetupConfig
                // then receives.
                ClassLoader classLoader = (ClassLoader) args[0];
                if (classLoader != null) {
                    setClassLoader(classLoader);
                }
                // 引擎初始化
                AtomicBoolean coreInitialed = SdkBootstrap.initialized;
                SetupConfig.classLoader = getClassLoader();
                // Times TraceHelper.prepare in milliseconds, e.g. start 1000 and end 1012 records
                // 12.
                long getApplicationInfoStartTime = System.currentTimeMillis();
                TraceHelper.prepare();
                PerfMonitor.record(311,
                        System.currentTimeMillis() - getApplicationInfoStartTime);
                TaskManager.getInstance().submit2(0, BackClickListener.SETUP_CORE_FACTORY,
                        new CallableWrapper<>(Objects.requireNonNull(TaskManager.getInstance()), new CoreSetupTask(), null), null);
                break;
            case 9:
                PerfMonitor.trace(1);
                // Stores a time since boot, not a duration.
                PerfMonitor.record(2, SystemClock.elapsedRealtime());
                Context ctx = (Context)args[0];
                // Only the first status 9 posts the context task; later ones only trace.
                if (AsyncInitState.started.compareAndSet(false, true)) {
                    EventBus.post(new ContextTask(ctx));
                }
                break;
            case 5:
                int setupMode = SetupConfig.getSetupMode();
                // Mode 2 skips the stop request, but status 2 is still reported below.
                if (setupMode != 2) {
                    stopRequested.set(true);
                    TraceHelper.onEvent(9003, null);
                    synchronized(exitPending) {
                        if (exitPending.get()) {
                            TraceHelper.onEvent(9010, null);
                        }
                    }
                }
                PerfMonitor.trace(42);
                // Statuses 5, 8 and 7 map to core flags 2, 3 and 4.
                reportCoreStatus(2);
                break;
            case 10:
                PerfMonitor.trace(272);
                break;
            case 7:
                reportCoreStatus(4);
                break;
            case 8:
                reportCoreStatus(3);
                break;
            default:
        }
    }
}
