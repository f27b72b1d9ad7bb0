/*
 * Reads the setup option map, copies global options into the core settings once per process,
 * decides hardware acceleration and the startup policy, and then builds and starts one
 * core-loading task chosen from the options present. SetupTask2 is a lazily created singleton
 * whose run() drives the whole flow. prepareTask and attachCallbacks give each child task this
 * object's params and shared callbacks, and prepareTask also strips the per-file path keys.
 * createUpdateTask, prepareUpdate, createShareCoreTask and scheduleFaultTolerance build
 * alternative or backup tasks. Tasks that are displaced or held back are pushed onto the static
 * taskStack, which nothing in this class pops.
 */
package app.asynctask;

import android.content.Context;
import android.opengl.GLES10;
import android.os.SystemClock;
import android.util.Pair;
import android.webkit.ValueCallback;

import browser.text.format.helper.LogFormat;
import browser.webview.sdk.internal.base.RuntimeState;
import webview.stat.core.Settings2;
import browser.webview.sdk.internal.config.CoreLoader;
import browser.webview.sdk.internal.dex.DexInfo;
import browser.webview.sdk.internal.dex.FileOps;
import browser.webview.sdk.internal.dex.TaggedLogger;
import app.cache.task.SetupConfig;
import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.ixmetix.api.StatBundle;
import app.ixmetix.api.IxmeTixHelper;
import app.common.util.CommonUtils;
import browser.webview.sdk.internal.setup.util.GlobalSettings;
import app.file.Logger2;
import sdk.verify.stat.ShareCoreChecker;
import sdk.verify.stat.ThickStatus;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Setup task: reads the setup options and starts the matching core load task.
 */
public class SetupTask2 extends Settings2 {

    /**
     * Holds the instance that getInstance() creates on its first call.
     */
    public static SetupTask2 sInstance = null;
    /**
     * Static stack shared by every instance. createUpdateTask pushes the loader it replaces,
     * scheduleFaultTolerance pushes its corrector, and run() pushes the share-core task and, for
     * SYSTEM_WEBVIEW, a null entry, so any reader must accept null elements.
     */
    public static Stack<SetupTask> taskStack = new Stack<SetupTask>() ;

    /**
     * Assigned in run() from the "CONTEXT" param and used by createUpdateTask and the share-core
     * checks; prepareTask and the global block call getContext() instead, which may return a
     * different object.
     */
    public Context context;
    public List<BaseTask> pendingTasks;
    public TaskException errorHandler;

    /**
     * Synchronized, so concurrent first calls create only one instance; the two perf traces
     * bracket the constructor and run only on that first call.
     */
    public static synchronized SetupTask2 getInstance() {
        if (sInstance == null) {
            PerfMonitor.trace(327);

            sInstance = new SetupTask2();

            PerfMonitor.trace(331);
        }
        return sInstance;
    }

    /**
     * Each of these callbacks is built during field initialisation with this object as its owner,
     * so every child task wired to it reports back to the same SetupTask2. attachCallbacks
     * registers this one under "success".
     */
    public final ValueCallback<BaseTask2> successCallback = new SuccessCallback(this);

    /**
     * attachCallbacks registers this under "exception" on every child task.
     */
    public final ValueCallback<BaseTask2> exceptionCallback = new ExceptionCallback(this);

    /**
     * prepareTask registers this under "crash_repeat" only when it is given a non-empty key.
     */
    public final ValueCallback<BaseTask2> crashCallback = new CrashCallback(this);

    /**
     * prepareUpdate attaches this as "shareCoreEvt" on the download task only when the "sc_ldpl"
     * command equals "sc_lshco".
     */
    public final ValueCallback<BaseTask2> shareCoreEvtCallback = new ShareCoreEvtCallback(this);

    /**
     * Used only by the download task built in prepareUpdate; attachCallbacks maps "switch" to
     * setupCallback instead.
     */
    public final ValueCallback<BaseTask2> switchCallback = new SwitchCallback(this);

    public SetupTask stateHolder;

    /**
     * run() assigns a fresh DispatchCallback, and attachCallbacks uses it for "setup", "load",
     * "init" and "switch". A child prepared before run() reaches that assignment gets null for all
     * four.
     */
    public ValueCallback<BaseTask2> setupCallback;
    /**
     * run() assigns this; when it is still null, prepareUpdate falls back to a new StatCallback so
     * the download task always has a "stat" handler.
     */
    public ValueCallback<BaseTask2> statCallback;

    /**
     * Replaced with a new DexInfo at the start of each run().
     */
    public DexInfo controller;
    public BaseTask2 currentTask;
    /**
     * Set by prepareUpdate. run() treats a non-null value as meaning an update URL was configured
     * and, when no other launcher exists, starts an empty-key loader instead of throwing.
     */
    public BaseTask2 updateTask;
    /**
     * When "first_use_sw" is true, the zip task is parked here and a CookieInitTask is started in
     * its place.
     */
    public BaseTask2 firstUseTask;
    /**
     * Lock object used only by getCachedTask to guard the creation of cachedTask.
     */
    public Object initLock = new Object();
    public PluginLoadTask cachedTask = null;

    /**
     * Stores the config both on the task and in the static SetupTask.defaultConfig, which
     * loadShareCore reads, and copies timeoutMillis into SetupConfig.loadType. The three flags are
     * checked independently, so zero to three raw stats are recorded; for example, strictMode and
     * asyncEnabled both true records "csc_sdss" and "csc_fkss".
     */
    public static void applyConfig(final SetupTask2 task, final TaskConfig config) {
        task.taskConfig = config;
        SetupTask.defaultConfig = config;
        SetupConfig.loadType = task.taskConfig.timeoutMillis;
        Logger2.debug("SdkSetupTask", "initLoadUcm sLoadType: " + SetupConfig.loadType + ", isShareCore:" + config.strictMode);

        if (config.strictMode) IxmeTixHelper.recordRaw("csc_sdss");
        if (config.preload) IxmeTixHelper.recordRaw("csc_okss");
        if (config.asyncEnabled) IxmeTixHelper.recordRaw("csc_fkss");
    }

    /**
     * Wires the parent callbacks and params into the task, then removes the seven path keys so a
     * child never inherits the parent's file locations; callers put back only the path each loader
     * needs. The removals come after attachCallbacks so they act on the params it copies in. A
     * non-empty remoteKey becomes cacheKey and selects a holder from TaskFactory whose callbacks
     * handle "start" and "die"; an empty key, as run() passes for its fallback loaders, leaves
     * only the attachCallbacks wiring.
     */
    public final BaseTask2 prepareTask(BaseTask2 task, String remoteKey) {
        attachCallbacks(task);
        task.params.remove("dexFilePath");
        task.params.remove("soFilePath");
        task.params.remove("resFilePath");
        task.params.remove("ucmZipFile");
        task.params.remove("ucmLibDir");
        task.params.remove("ucmKrlDir");
        task.params.remove("ucmCfgFile");

        if (!CommonUtils.isEmptyString(remoteKey)) {
            Context context = getContext();
            SetupTask3 holder = null;
            // Repeats the outer test, so holder is always assigned by the time the callbacks below
            // are set.
            if (!CommonUtils.isEmptyString(remoteKey)) {
                task.cacheKey = remoteKey;
                holder = TaskFactory.getOrCreate(task, context, remoteKey);
            }

            // setCallback returns the task, which lets these calls chain. Setting "crash_none" and
            // "crash_seen" to null replaces whatever attachCallbacks or the copied params left
            // there.
            task.setCallback("start", holder.resultCallback)
                    .setCallback("die", holder.cleanupCallback)
                    .setCallback("crash_none", null)
                    .setCallback("crash_seen", null)
                    .setCallback("crash_repeat", crashCallback);
        }
        return task;
    }

    /**
     * Returns null when "ucmUpdUrl" is empty. Otherwise it always calls prepareUpdate, so
     * updateTask is set as a side effect even when this method later returns null. It then
     * requires a non-empty "updates" directory and, when sApk is true, an entry named by the URL's
     * hash. On success it pushes the passed task onto taskStack and returns a loader whose
     * "ucmKrlDir" points at the update directory. Any exception while reading the directory is
     * logged and yields null.
     */
    public final BaseTask2 createUpdateTask(BaseTask2 task, final boolean sApk) {
        String sUrl = (String) params.get("ucmUpdUrl");
        if (CommonUtils.isEmptyString(sUrl)) {
            return null;
        }
        // Reads the same key as sUrl, so prepareUpdate receives the update URL as its checker and
        // writes it back into the download task's "ucmUpdUrl".
        String sChecker = (String) params.get("ucmUpdUrl");
        prepareUpdate(sChecker, null);

        try {
            File root = CommonUtils.getSubDir(context, "updates");
            if (root.list().length > 0) {
                if (sApk) {
                    String hashcode = FileOps.hashOf(sUrl);
                    String[] sList = root.list();

                    Logger2.debug("SdkSetupTask", "hashcode: " + hashcode + " list: " + sList);
                    boolean hit = false;
                    // Linear scan for an entry equal to the hash. For example, with hash "abc",
                    // entries ["def", "abc"] continue, while entries ["def"] make the method
                    // return null.
                    for (String h : sList) {
                        if (h.equals(hashcode)) {
                            hit = true;
                            break;
                        }
                    }

                    if (!hit) {
                        return null;
                    }
                }

                IxmeTixHelper.recordRaw("csc_nupt");
                if (task != null) {
                    // The loader that the updater replaces in run() is kept on taskStack rather
                    // than dropped; a null task is not pushed.
                    taskStack.push(task);
                }

                String upkDir = root.getAbsolutePath();
                // Uses the hashed subdirectory when sApk is true or more than one entry exists; a
                // single entry with sApk false uses the updates root itself as the kernel
                // directory.
                if (sApk || root.list().length > 1) {
                    upkDir = new File(root, FileOps.hashOf(sUrl)).getAbsolutePath();
                }

                BaseTask updater;
                // Thick SDKs get a PluginLoadTask and others a DexLoadTask, matching the two
                // loader families that run() chooses between.
                if (CommonUtils.isThickSdk()) {
                    updater = new PluginLoadTask();
                }
                else {
                    updater = new DexLoadTask();
                }
                // The directory becomes the task's cacheKey, and prepareTask strips "ucmKrlDir",
                // which is restored just below.
                prepareTask(updater, upkDir);
                // sCkDec is the constant true, so "chkDecFinish" is always put; likewise upkDir is
                // never null here, so "ucmKrlDir" is always put.
                Boolean sCkDec = true;
                if (sCkDec == null) {
                    updater.params.remove("chkDecFinish");
                } else {
                    updater.params.put("chkDecFinish", sCkDec);
                }
                String sUpkDir = upkDir;
                if (sUpkDir == null) {
                    updater.params.remove("ucmKrlDir");
                } else {
                    updater.params.put("ucmKrlDir", sUpkDir);
                }
                return updater;
            }
        } catch (Exception e) {
            Logger2.debug("SdkSetupTask", "UCMPackageInfo.getUpdateRoot exception: " + e);
        }
        return null;
    }

    /**
     * Always records the "csc_ftt" stat. A FaultToleranceTask is built only when at least one of
     * the backup commands "sc_bakkrldir" and "sc_bakzipfp" is non-empty; it is then pushed onto
     * taskStack, and the given task gets a FaultCallback for "e_delay_search_core_file". With both
     * commands empty, the given task is left unchanged.
     */
    public final void scheduleFaultTolerance(BaseTask2 task) {
        IxmeTixHelper.recordRaw("csc_ftt");
        BaseTask2 corrector = null;

        String sKrlDir = CoreLoader.getCommandValue("sc_bakkrldir");
        String sZipFp = CoreLoader.getCommandValue("sc_bakzipfp");
        if (!CommonUtils.isEmptyString(sKrlDir) || !CommonUtils.isEmptyString(sZipFp)) {
            corrector = new FaultToleranceTask();
            // The fixed string acts as the cache key, so the holder callbacks from TaskFactory are
            // shared under that name.
            prepareTask(corrector, "ShareCoreFaultToleranceTask");
        }

        if (corrector != null) {
            taskStack.push(corrector);
            task.setCallback("e_delay_search_core_file", new FaultCallback(this));
        }
    }

    /**
     * Builds the download task whose parent is the root task rather than this object. It does not
     * go through attachCallbacks, so it gets none of the "success" or "exception" wiring and keeps
     * every inherited path key except the two zip keys. The finished task is stored in updateTask,
     * which run() checks afterwards.
     */
    public final void prepareUpdate(String checker, Callable<Boolean> arg1) {
        DownloadTask task = new DownloadTask();
        task.parent = SetupTask.getRootTask();
        task.replaceParams(this.params);

        task.params.remove("ucmZipDir");
        task.params.remove("ucmZipFile");
        // Both flags below are the constant true, so "sdk_setup" and "chkMultiCore" are always
        // put.
        Boolean sIsThick = true;
        if (sIsThick == null) {
            task.params.remove("sdk_setup");
        } else {
            task.params.put("sdk_setup", sIsThick);
        }
        Boolean sMCoreType = true;
        if (sMCoreType == null) {
            task.params.remove("chkMultiCore");
        } else {
            task.params.put("chkMultiCore", sMCoreType);
        }

        ValueCallback statBack = statCallback;
        if(statBack == null) {
            statBack = new ContextTask.StatCallback();
        }
        // Each of these callbacks is bound to this object; the PreloadCallback also receives the
        // checker string.
        updateTask = (BaseTask2) task.setCallback("stat", statBack)
                .setCallback("switch", switchCallback)
                .setCallback("downloadException", new DownloadErrorCallback(this))
                .setCallback("downloadFileDelete", new PreloadCallback(this, checker))
                .setCallback("updateProgress", new ProgressCallback(this));

        // "dlChecker" is set only when a Callable is given; createUpdateTask passes null, so it is
        // absent on that path.
        if (arg1 != null) {
            updateTask.params.put("dlChecker", arg1);
        }

        // A non-empty checker overwrites the "ucmUpdUrl" copied from the params; an empty one
        // keeps the inherited value.
        if (!CommonUtils.isEmptyString(checker)) {
            String sCheck = checker;
            if (sCheck == null) {
                updateTask.params.remove("ucmUpdUrl");
            } else {
                updateTask.params.put("ucmUpdUrl", sCheck);
            }
        }
        if ("sc_lshco".equals(CoreLoader.getCommandValue("sc_ldpl"))) {
            updateTask.setCallback("shareCoreEvt", shareCoreEvtCallback);
        }
    }

    /**
     * Double-checked creation under initLock, so concurrent callers normally share one
     * PluginLoadTask. Only the thick share-core path in run() uses it, which lets repeated runs
     * reuse the same loader.
     */
    public final PluginLoadTask getCachedTask() {
        if (this.cachedTask == null) {
            synchronized (initLock) {
                if (this.cachedTask == null) {
                    this.cachedTask = new PluginLoadTask();
                }
            }
        }
        return cachedTask;
    }


    /**
     * Makes this object the task's parent, loads this object's params into it, and registers the
     * shared callbacks. Unlike prepareTask, it leaves the path keys in place, so a CookieInitTask
     * started through it keeps every option. It returns the same task.
     */
    public final BaseTask2 attachCallbacks(BaseTask2 task) {
        task.parent = this;
        task.replaceParams(this.params);
        task.setCallback("setup", setupCallback)
                .setCallback("load", setupCallback)
                .setCallback("init", setupCallback)
                .setCallback("switch", setupCallback)
                .setCallback("stat", statCallback)
                .setCallback("success", successCallback)
                .setCallback("exception", exceptionCallback);

        return task;
    }


    /**
     * Records "csc_nsct" and returns an SdcardTask keyed by a fixed name, with "scst_flag" always
     * true because sClDev is constant. The caller decides whether it starts now or is pushed for
     * later.
     */
    public final BaseTask2 createShareCoreTask() {
        IxmeTixHelper.recordRaw("csc_nsct");
        BaseTask2 task = new SdcardTask();
        this.prepareTask(task, "ShareCoreSdcardSetupTask");
        Boolean sClDev = true;
        if (sClDev == null) {
            task.params.remove("scst_flag");
        } else {
            task.params.put("scst_flag", sClDev);
        }
        return task;
    }


    /**
     * Runs three independent try blocks, so a failure in one step is printed and the next still
     * runs. It reads the config stored by applyConfig and switches the path class loader unless
     * priority is 2, then applies the "loadPolicy" option to the config factory, and finally
     * records "load_share_core_host" in the stat bundle when the host is non-empty and a bundle
     * exists.
     */
    public final void loadShareCore() {
        try {
            TaskConfig config = SetupTask.defaultConfig;
            if (config.priority != 2) {
                CommonUtils.changePathClassLoader(config.classLoader);
            }
        }
        catch (Throwable e2) {
            e2.printStackTrace();
        }

        try {
            String sPolicy = (String) params.get("loadPolicy");
            SetupConfig.applyLoadPolicy(SetupTask.defaultConfig.factory, sPolicy);
            ValueCallback<Pair<String, HashMap<String, String>>> loadCallback = SetupConfig.loadCallback;
        }
        catch (Throwable e4) {
            e4.printStackTrace();
        }

        try {
            String sHost = (String) params.get("load_share_core_host");
            if (!CommonUtils.isEmptyString(sHost)) {
                try {
                    StatBundle bundle = SetupConfig.getStatBundle();
                    if (bundle != null) {
                        bundle.record("LoadShareCoreHost", sHost);
                    }
                }
                catch (Throwable e5) {
                    e5.printStackTrace();
                }
            }
        }
        catch (Throwable e7) {
            e7.printStackTrace();
        }
    }

    /**
     * Main setup flow: global options once, the stat event, acceleration and policy into
     * SetupManager, then exactly one task is started or a TaskException is thrown. If the
     * exception is thrown, the closing trace at the end is skipped.
     */
    @Override
    public void run() {
        PerfMonitor.trace(0x5);

        controller = new DexInfo();
        // The zip directory is never inherited by run's own params, and "sdk_setup" is forced to
        // true because sIsThick is constant. That value later reaches CoreLoader and SetupManager,
        // where it makes asyncInitDone false.
        params.remove("ucmZipDir");
        Boolean sIsThick = true;
        if (sIsThick == null) {
            params.remove("sdk_setup");
        } else {
            params.put("sdk_setup", sIsThick);
        }

        Logger2.debug("UCSetupTask", "setupGlobalOnce");
        PerfMonitor.trace(292);
        // Global options are copied into the core settings only once per process
        if (!SetupTask.globalSetupDone) {
            // The flag is set before any work is done, so a later run skips this block even if
            // this one throws partway through.
            SetupTask.globalSetupDone = true;
            Context applicationContext = getContext().getApplicationContext();
            String dirSuffix = (String) params.get("PRIVATE_DATA_DIRECTORY_SUFFIX");
            // An empty or missing suffix is stored as "0".
            CoreLoader.setValue("process_private_data_dir_suffix",
                    CommonUtils.isEmptyString(dirSuffix) ? "0" : dirSuffix);
            Boolean internationalEnv = CommonUtils.getBoolean(params, "sdk_international_env");
            if (internationalEnv != null) {
                CoreLoader.setValue("sdk_international_env", internationalEnv);
            }
            Integer webviewPolicy = (Integer) params.get("WEBVIEW_POLICY");
            // The policy defaults to 1 when the option is absent; the multi-process and GPU values
            // below default to 0.
            CoreLoader.setValue("WEBVIEW_POLICY", webviewPolicy != null ? webviewPolicy.intValue() : 1);
            Boolean sdkSetup = CommonUtils.getBoolean(params, "sdk_setup");
            if (sdkSetup != null) {
                CoreLoader.setValue("sdk_setup", sdkSetup);
            }
            Boolean multiCoreType = CommonUtils.getBoolean(params, "MULTI_CORE_TYPE");
            if (multiCoreType != null) {
                CoreLoader.setValue("MULTI_CORE_TYPE", multiCoreType);
            }
            Boolean ac = CommonUtils.getBoolean(params, "AC");
            if (ac != null) {
                // Boolean options AC and VIDEO_AC are stored as 1 or 0, and nothing is written
                // when the option is absent.
                CoreLoader.setValue("AC", ac.booleanValue() ? 1 : 0);
            }
            Boolean videoAc = CommonUtils.getBoolean(params, "VIDEO_AC");
            if (videoAc != null) {
                CoreLoader.setValue("VIDEO_AC", videoAc.booleanValue() ? 1 : 0);
            }
            Boolean grantAllBuilds = CommonUtils.getBoolean(params, "grant_all_builds");
            // "grant_all_builds" is written as true (sIsThick) when the app has one fixed package
            // name or the option is true; otherwise it is not written at all.
            if (applicationContext.getPackageName().equals("com.ucsdk.cts")
                    || (grantAllBuilds != null && grantAllBuilds.booleanValue())) {
                CoreLoader.setValue("grant_all_builds", sIsThick);
            }
            Integer connTimeout = (Integer) params.get("conn_to");
            if (connTimeout != null) {
                CoreLoader.setValue("conn_to", connTimeout);
            }
            Integer readTimeout = (Integer) params.get("read_to");
            if (readTimeout != null) {
                CoreLoader.setValue("read_to", readTimeout);
            }
            Boolean exactOld = CommonUtils.getBoolean(params, "exact_old");
            if (exactOld != null) {
                CoreLoader.setValue("exact_old", exactOld);
            }
            Boolean exactMod = CommonUtils.getBoolean(params, "exact_mod");
            if (exactMod != null) {
                CoreLoader.setValue("exact_mod", exactMod);
            }
            Integer waitFallback = (Integer) params.get("wait_fallback_sys");
            if (waitFallback != null) {
                CoreLoader.setValue("wait_fallback_sys", waitFallback);
            }
            Object playerRoot = params.get("ucPlayerRoot");
            if (playerRoot != null) {
                CoreLoader.setValue("ucPlayerRoot", playerRoot.toString());
            }
            Object player = params.get("ucPlayer");
            // An absent "ucPlayer" is stored as true; any other value is stored as given, without
            // a cast.
            CoreLoader.setValue("ucPlayer", player == null ? sIsThick : player);
            Integer multiProcess = (Integer) params.get("webview_multi_process");
            CoreLoader.setValue("webview_multi_process", multiProcess != null ? multiProcess.intValue() : 0);
            Integer fallbackTimeout = (Integer) params.get("webview_multi_process_fallback_timeout");
            CoreLoader.setValue("webview_multi_process_fallback_timeout",
                    fallbackTimeout != null ? fallbackTimeout.intValue() : 0);
            Object serviceSpeedup = params.get("webview_multi_process_enable_service_speedup");
            CoreLoader.setValue("webview_multi_process_enable_service_speedup",
                    serviceSpeedup == null ? Boolean.FALSE : serviceSpeedup);
            CoreLoader.setValue("ucm_multi_process_enable_seccomp",
                    CommonUtils.parseFlag(params.get("ucm_multi_process_enable_seccomp")));
            Integer gpuMode = (Integer) params.get("gpu_process_mode");
            CoreLoader.setValue("gpu_process_mode", gpuMode != null ? gpuMode.intValue() : 0);
            // Defaults the startup policy to 16 in the params; later it is copied into
            // SetupManager.getClassLoader, so a run without this option ends with policy 16.
            if ((Integer) params.get("startup_policy") == null) {
                params.put("startup_policy", 16);
            }
            Long appStartTime = (Long) params.get("app_st_t");
            if (appStartTime != null) {
                // Stores the time between the app start and now. For example, an app_st_t of 1000
                // with elapsedRealtime 1500 stores 500, so the option must be given on the
                // elapsedRealtime clock.
                CoreLoader.setValue("st_el_b_uc_and_app", SystemClock.elapsedRealtime() - appStartTime);
            }
            Integer appStartOpportunity = (Integer) params.get("app_st_o");
            CoreLoader.setValue("app_st_o", appStartOpportunity == null ? 0 : appStartOpportunity.intValue());
            if (!CommonUtils.isEmptyString(getInitType())) {
                CoreLoader.setValue("bo_init_type", getInitType());
            }
            long logStart = System.currentTimeMillis();
            SystemClock.currentThreadTimeMillis();
            // "log_conf" is applied only when logging is still off and the array has exactly five
            // entries, with element 0 cast to Boolean; a wrong element type throws
            // ClassCastException out of run().
            if (!Logger2.logEnabled && params.get("log_conf") != null) {
                Object[] logConf = (Object[]) params.get("log_conf");
                Logger2.debug("UCSetupTask", "setPrintLogBaseOnConfig " + logConf);
                if (logConf != null && logConf.length == 5) {
                    Logger2.configure((Boolean) logConf[0], logConf);
                }
            }
            // FileOps mirrors whatever logging state Logger2 ended up with, including when
            // log_conf was skipped.
            FileOps.logEnabled = Logger2.logEnabled;
            PerfMonitor.traceDuration(226, System.currentTimeMillis() - logStart);
            // When create returns null, none of the lines below are logged. Most lines read values
            // back from CoreLoader or GlobalSettings, so the log shows what was stored, such as
            // "0" for an empty suffix, rather than the raw option.
            TaggedLogger logger = TaggedLogger.create("d", "UCSetupTask");
            if (logger != null) {
                Object[] logConf = (Object[]) params.get("log_conf");
                logger.log(true, null, new StringBuilder("setupGlobalOnce: log_conf=")
                        .append(logConf == null ? "null" : Arrays.toString(logConf)).toString());
                logger.log(true, null, LogFormat.appendSetting("process_private_data_dir_suffix",
                        new StringBuilder("setupGlobalOnce: PRIVATE_DATA_DIRECTORY_SUFFIX=")));
                logger.log(true, null, LogFormat.appendSetting("sdk_international_env",
                        new StringBuilder("setupGlobalOnce: sdk_international_env=")));
                logger.log(true, null, LogFormat.appendSetting("WEBVIEW_POLICY",
                        new StringBuilder("setupGlobalOnce: WEBVIEW_POLICY=")));
                logger.log(true, null, "setupGlobalOnce: sdk_setup="
                        + GlobalSettings.getInstance().get("sdk_setup"));
                logger.log(true, null, "setupGlobalOnce: MULTI_CORE_TYPE="
                        + GlobalSettings.getInstance().get("MULTI_CORE_TYPE"));
                logger.log(true, null, LogFormat.appendSetting("AC",
                        new StringBuilder("setupGlobalOnce: AC=")));
                logger.log(true, null, LogFormat.appendSetting("VIDEO_AC",
                        new StringBuilder("setupGlobalOnce: VIDEO_AC=")));
                logger.log(true, null, "setupGlobalOnce: grant_all_builds="
                        + GlobalSettings.getInstance().get("grant_all_builds"));
                logger.log(true, null, LogFormat.appendSetting("conn_to",
                        new StringBuilder("setupGlobalOnce: conn_to=")));
                logger.log(true, null, LogFormat.appendSetting("read_to",
                        new StringBuilder("setupGlobalOnce: read_to=")));
                logger.log(true, null, "setupGlobalOnce: exact_old="
                        + GlobalSettings.getInstance().get("exact_old"));
                logger.log(true, null, "setupGlobalOnce: exact_mod="
                        + GlobalSettings.getInstance().get("exact_mod"));
                logger.log(true, null, LogFormat.appendSetting("wait_fallback_sys",
                        new StringBuilder("setupGlobalOnce: wait_fallback_sys=")));
                logger.log(true, null, LogFormat.appendSetting("ucPlayerRoot",
                        new StringBuilder("setupGlobalOnce: ucPlayerRoot=")));
                logger.log(true, null, "setupGlobalOnce: ucPlayer="
                        + GlobalSettings.getInstance().get("ucPlayer"));
                logger.log(true, null, LogFormat.appendSetting("webview_multi_process",
                        new StringBuilder("setupGlobalOnce: webview_multi_process=")));
                logger.log(true, null, LogFormat.appendSetting("webview_multi_process_fallback_timeout",
                        new StringBuilder("setupGlobalOnce: webview_multi_process_fallback_timeout=")));
                logger.log(true, null, "setupGlobalOnce: webview_multi_process_enable_service_speedup="
                        + GlobalSettings.getInstance().get("webview_multi_process_enable_service_speedup"));
                logger.log(true, null, "setupGlobalOnce: ucm_multi_process_enable_seccomp="
                        + GlobalSettings.getInstance().get("ucm_multi_process_enable_seccomp"));
                logger.log(true, null, LogFormat.appendSetting("gpu_process_mode",
                        new StringBuilder("setupGlobalOnce: gpu_process_mode=")));
                logger.log(true, null, "setupGlobalOnce: ucbs version:3.21.0.176_0");
                logger.log(true, null, "setupGlobalOnce: preheat init type: " + getInitType());
                logger.log(true, null, "setupGlobalOnce: appStartupOpportunity: "
                        + CoreLoader.getValue("app_st_o"));
                logger.log(true, null, "setupGlobalOnce: appStartupTime: "
                        + CoreLoader.getValue("st_el_b_uc_and_app"));
            }
            PerfMonitor.trace(293);
        }

        // Replaces the "stat" callback with a ResultDispatcher that wraps the previous one, sets
        // statPair to ("sdk_stp", null), and then fires "stat" so the dispatcher receives that
        // event.
        ValueCallback<Settings2> origin = getCallback("stat");
        ResultDispatcher listener = new ResultDispatcher(this, origin);
        setCallback("stat", listener);
        this.statPair = new Pair<String, HashMap<String, String>>("sdk_stp", null);
        dispatchEvent("stat");

        // Pushes a null entry onto taskStack, and later only a CookieInitTask is started for this
        // mode.
        if (CommonUtils.isTrue(CommonUtils.getBoolean(this.params, "SYSTEM_WEBVIEW"))) {
            SetupTask2.taskStack.push(null);
        }

        PerfMonitor.trace(0x11f);

        // Both callbacks are recreated on every run, so tasks built in an earlier run keep the old
        // instances.
        context = (Context) this.params.get("CONTEXT");
        setupCallback = new DispatchTask.DispatchCallback<>();
        statCallback = new ContextTask.StatCallback<>();

        ConcurrentHashMap<String, Object> map = params;
        Context lastContext = SetupManager.context;
        ConcurrentHashMap<Integer, Pair<Long, Long>> traces = PerfMonitor.traces;
        long initStart = System.currentTimeMillis();
        // putAll merges into SetupManager's static map, so keys from earlier runs stay unless this
        // run overwrites them.
        SetupManager.params.putAll(map);
        SetupManager.context = (Context) SetupManager.params.get("CONTEXT");
        // With "sdk_setup" forced to true above, this evaluates to !true, which is false.
        SetupManager.asyncInitDone = !CommonUtils.isTrue((Boolean) SetupManager.params.get("sdk_setup"));
        Boolean acFlag = CommonUtils.getBoolean(map, "AC");
        AtomicBoolean setupFlag = SetupFlags.state;
        boolean hardwareAcceleration;
        // An explicit AC option decides acceleration directly; otherwise it depends on whether the
        // GL extension probe below finds GL_OES_EGL_image_external.
        if (acFlag == null) {
            int mode = RuntimeState.mode;
            // Without an explicit "AC" option, acceleration depends on GL_OES_EGL_image_external support
            boolean imageExternal;
            try {
                EGL10 egl = (EGL10) EGLContext.getEGL();
                new String("");
                String extensions;
                // Every failing step breaks out of the labelled block with imageExternal already
                // set; only the normal path falls through to the extension check at its end.
                probe: {
                    // If this thread already has a current EGL context, the string is read
                    // directly; otherwise a temporary display, config, pbuffer surface and context
                    // are created just to query it.
                    if (egl.eglGetCurrentContext() != EGL10.EGL_NO_CONTEXT) {
                        extensions = GLES10.glGetString(7939);
                    } else {
                        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                        egl.eglInitialize(display, null);
                        int[] configAttribs = new int[5];
                        configAttribs[0] = 12339;
                        configAttribs[1] = 1;
                        configAttribs[2] = 12352;
                        configAttribs[3] = 4;
                        configAttribs[4] = 12344;
                        int[] configCount = new int[1];
                        EGLConfig[] configs = new EGLConfig[1];
                        egl.eglChooseConfig(display, configAttribs, configs, 1, configCount);
                        // Exactly one matching config is required; any other count gives false.
                        if (configCount[0] != 1) {
                            Logger2.error("Utils", "eglChooseConfig failed");
                            imageExternal = false;
                            break probe;
                        }
                        int[] surfaceAttribs = new int[5];
                        surfaceAttribs[0] = 12375;
                        surfaceAttribs[1] = 1;
                        surfaceAttribs[2] = 12374;
                        surfaceAttribs[3] = 1;
                        surfaceAttribs[4] = 12344;
                        EGLConfig config = configs[0];
                        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);
                        if (EGL10.EGL_NO_SURFACE == surface) {
                            Logger2.error("Utils", "eglCreatePbufferSurface failed");
                            imageExternal = false;
                            break probe;
                        }
                        int[] contextAttribs = new int[3];
                        contextAttribs[0] = 12440;
                        contextAttribs[1] = 2;
                        contextAttribs[2] = 12344;
                        EGLContext eglContext = egl.eglCreateContext(display, configs[0],
                                EGL10.EGL_NO_CONTEXT, contextAttribs);
                        egl.eglMakeCurrent(display, surface, surface, eglContext);
                        extensions = GLES10.glGetString(7939);
                        String vendor = GLES10.glGetString(7936);
                        String renderer = GLES10.glGetString(7937);
                        // When the vendor contains "google" and the renderer contains "emulator",
                        // compared case-insensitively, the result is true without checking the
                        // extension string.
                        if (vendor != null && vendor.toLowerCase().contains("google") && renderer != null
                                && renderer.toLowerCase().contains("emulator")) {
                            imageExternal = true;
                            break probe;
                        }
                        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
                        // Teardown happens after the strings are read; glGetString's result is
                        // already a Java String, so it stays usable after the context is
                        // destroyed.
                        egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
                        egl.eglDestroyContext(display, eglContext);
                        egl.eglDestroySurface(display, surface);
                        egl.eglTerminate(display);
                    }
                    // A null extension string counts as unsupported.
                    if (extensions != null && extensions.contains("GL_OES_EGL_image_external")) {
                        imageExternal = true;
                    } else {
                        Logger2.info("Utils", "don't support GL_OES_EGL_image_external");
                        imageExternal = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageExternal = false;
            }
            hardwareAcceleration = imageExternal;
        } else {
            hardwareAcceleration = acFlag;
        }
        // SetupManager.setClassLoader receives the acceleration decision.
        SetupManager.setClassLoader = hardwareAcceleration;
        Integer startupPolicy = (Integer) SetupManager.params.get("startup_policy");
        // When the option is missing, the value left from an earlier run stays in place.
        if (startupPolicy != null) {
            SetupManager.getClassLoader = startupPolicy;
        }
        // A policy of 0 is replaced by 128. For example, the default 16 is kept, while an explicit
        // 0 becomes 128.
        if (SetupManager.getClassLoader == 0) {
            SetupManager.getClassLoader = 128;
        }

        PerfMonitor.traceValue(0xf, String.valueOf(SetupManager.getClassLoader));
        PerfMonitor.traceDuration(0x136, System.currentTimeMillis() - initStart);
        Logger2.info("SetupController", "initSdkSetup sSetupPolicy:" + SetupManager.getClassLoader
                + ", sUseSdkSetup:" + SetupManager.asyncInitDone + ", sIsHardwareAccleration:" + SetupManager.setClassLoader);

        // When SYSTEM_WEBVIEW is true, only a CookieInitTask is started, and no core loader
        // runs here.
        if (CommonUtils.isTrue(CommonUtils.getBoolean(this.params, "SYSTEM_WEBVIEW"))) {
            BaseTask2 task = new CookieInitTask();
            // attachCallbacks is used without prepareTask, so this task keeps every path option
            // and gets no cacheKey.
            attachCallbacks(task);
            task.start();
        } else {
            ConcurrentHashMap<String, Object> options = params;
            boolean sDisgragment = false;
            // "THICK_INTEGRATION" decides the thick state once; afterwards the stored state is used
            detectThick: {
                // The option is consulted only while the stored state is NOT_INITED and the option
                // is present. For example, a first run with THICK_INTEGRATION false stores DISABLE
                // and takes the dex branch, and later runs ignore the option and ask isThickSdk().
                if (CommonUtils.thickState == ThickStatus.NOT_INITED && options != null) {
                    Boolean thickIntegration = (Boolean) options.get("THICK_INTEGRATION");
                    if (thickIntegration != null) {
                        boolean enable = CommonUtils.unboxBoolean(thickIntegration);
                        synchronized (CommonUtils.thickState) {
                            ThickStatus status;
                            if (enable) {
                                status = ThickStatus.ENABLE;
                            } else {
                                status = ThickStatus.DISABLE;
                            }
                            CommonUtils.thickState = status;
                            if (status == ThickStatus.ENABLE) {
                                sDisgragment = true;
                            }
                            break detectThick;
                        }
                    }
                }
                sDisgragment = CommonUtils.isThickSdk();
            }
            if (sDisgragment) {
                Logger2.info("SdkSetupTask", "isThickSDK");
                PerfMonitor.trace(0x13a);

                // The kernel directory takes precedence over soFilePath as the plugin core path.
                String sTaskRep = (String) params.get("ucmKrlDir");
                String sLoader = (String) params.get("soFilePath");
                String sLoMax = (String) params.get("resFilePath");
                String sDsFile = (String) params.get("ucmZipFile");

                String sCorePath;
                if (CommonUtils.isEmptyString(sTaskRep)) {
                    sCorePath = sLoader;
                } else {
                    sCorePath = sTaskRep;
                }

                BaseTask2 launcher = null;
                // Order of choice: a loadable share core reuses the cached plugin task, then the
                // core path builds a PluginLoadTask, then "ucmZipFile" builds a ZipTask; when none
                // apply, launcher stays null.
                if (ShareCoreChecker.isShareCoreLoadable(context, this.params)) {
                    String sSharePath = ShareCoreChecker.shareCoreInfo.path;
                    PerfMonitor.trace(0x1fd);
                    BaseTask2 loader = getCachedTask();
                    this.prepareTask(loader, sSharePath);
                    PerfMonitor.trace(0x1fe);
                    // shareCoreInfo is attached after prepareTask, so prepareTask sees the task
                    // without it.
                    loader.shareCoreInfo = ShareCoreChecker.shareCoreInfo;
                    PerfMonitor.traceValue(0x1f4, "1");
                    launcher = loader;
                } else if (!CommonUtils.isEmptyString(sCorePath)) {
                    PluginLoadTask loader2 = new PluginLoadTask();
                    // prepareTask stripped the path keys, so each one is put back individually; a
                    // null value is removed instead of stored.
                    this.prepareTask(loader2, SetupTask3.prefixName(sCorePath));
                    String sLNfp = sLoader;
                    if (sLNfp == null) {
                        loader2.params.remove("soFilePath");
                    } else {
                        loader2.params.put("soFilePath", sLNfp);
                    }
                    String sResNfp = sLoMax;
                    if (sResNfp == null) {
                        loader2.params.remove("resFilePath");
                    } else {
                        loader2.params.put("resFilePath", sResNfp);
                    }
                    String sLoaderLibDir = sTaskRep;
                    if (sLoaderLibDir == null) {
                        loader2.params.remove("ucmKrlDir");
                    } else {
                        loader2.params.put("ucmKrlDir", sLoaderLibDir);
                    }
                    launcher = loader2;
                } else if (!CommonUtils.isEmptyString(sDsFile)) {
                    BaseTask2 loader3 = new ZipTask();
                    this.prepareTask(loader3, sDsFile);
                    String sZfsiNfp = sDsFile;
                    if (sZfsiNfp == null) {
                        loader3.params.remove("ucmZipFile");
                    } else {
                        loader3.params.put("ucmZipFile", sZfsiNfp);
                    }
                    launcher = loader3;
                    // With "first_use_sw", the zip task is parked in firstUseTask and a
                    // CookieInitTask starts instead.
                    if (CommonUtils.unboxBoolean((Boolean) params.get("first_use_sw"))) {
                        this.firstUseTask = launcher;
                        BaseTask2 loader4 = new CookieInitTask();
                        this.attachCallbacks(loader4);
                        launcher = loader4;
                    }
                }

                // When the fallback check passes, createUpdateTask is called with sApk true, so it
                // needs a hashed update directory; a returned updater replaces the launcher, which
                // then sits on taskStack.
                boolean sBrd = ShareCoreChecker.needsFallbackCheck(context, this.params);
                if (sBrd) {
                    BaseTask2 updater = createUpdateTask(launcher, true);
                    if (updater != null) {
                        launcher = updater;
                    }
                }

                PerfMonitor.trace(0x13b);

                // When there is no launcher but updateTask exists, an empty-key PluginLoadTask is
                // started. For example, with no paths but an update URL, and an updates directory
                // without a matching hash, updateTask is set and this branch runs.
                // createUpdateTask is reached only after the fallback check, so without it
                // updateTask stays null and the exception is thrown.
                if (launcher != null) {
                    PerfMonitor.trace(0x123);
                    launcher.start();
                } else if (this.updateTask != null) {
                    PerfMonitor.trace(0x123);
                    BaseTask2 loader5 = new PluginLoadTask();
                    this.prepareTask(loader5, "");
                    loader5.start();
                } else {
                    throw new TaskException(0xbc9, "At least 1 of OPTION_SO_FILE_PATH |OPTION_UCM_KRL_DIR |OPTION_UCM_UPD_URL  should be given.");
                }

                ValueCallback<Pair<String, HashMap<String, String>>> loadCallback = SetupConfig.loadCallback;
            } else {
                PerfMonitor.trace(0x120);
                PerfMonitor.trace(0x8d);
                IxmeTixHelper.recordRaw("csc_ndft");
                // The dex branch tries, in order, a loadable share core, "dexFilePath",
                // "ucmZipFile", "ucmLibDir", "ucmKrlDir" and "ucmCfgFile"; the first non-empty
                // source wins, and each loader has only its own key restored.
                String sLibDir = (String) params.get("dexFilePath");
                BaseTask2 launcher = null;
                if (ShareCoreChecker.isShareCoreLoadable(context, this.params)) {
                    BaseTask2 loader6 = new DexLoadTask();
                    loader6.shareCoreInfo = ShareCoreChecker.shareCoreInfo;
                    // Here shareCoreInfo is set before prepareTask because its path supplies the
                    // cache key.
                    this.prepareTask(loader6, loader6.shareCoreInfo.pair.second);
                    PerfMonitor.traceValue(0x1f4, "1");
                    launcher = loader6;
                } else if (!CommonUtils.isEmptyString(sLibDir)) {
                    BaseTask2 loader7 = new DexLoadTask();
                    this.prepareTask(loader7, sLibDir);
                    String sLbfp = sLibDir;
                    if (sLbfp == null) {
                        loader7.params.remove("dexFilePath");
                    } else {
                        loader7.params.put("dexFilePath", sLbfp);
                    }
                    // The so and res paths are optional here and are put back only when present.
                    Object sLoaderSo = params.get("soFilePath");
                    if (sLoaderSo == null) {
                        loader7.params.remove("soFilePath");
                    } else {
                        loader7.params.put("soFilePath", sLoaderSo);
                    }
                    Object sLoaderRes = params.get("resFilePath");
                    if (sLoaderRes == null) {
                        loader7.params.remove("resFilePath");
                    } else {
                        loader7.params.put("resFilePath", sLoaderRes);
                    }
                    launcher = loader7;
                } else {
                    String sDsFile = (String) params.get("ucmZipFile");
                    if (!CommonUtils.isEmptyString(sDsFile)) {
                        BaseTask2 loader8 = new ZipTask();
                        this.prepareTask(loader8, sDsFile);
                        String sZfsiNfp = sDsFile;
                        if (sZfsiNfp == null) {
                            loader8.params.remove("ucmZipFile");
                        } else {
                            loader8.params.put("ucmZipFile", sZfsiNfp);
                        }
                        launcher = loader8;
                        if (CommonUtils.unboxBoolean((Boolean) params.get("first_use_sw"))) {
                            this.firstUseTask = launcher;
                            BaseTask2 loader9 = new CookieInitTask();
                            this.attachCallbacks(loader9);
                            launcher = loader9;
                        }
                    } else {
                        String sLibDir2 = (String) params.get("ucmLibDir");
                        if (!CommonUtils.isEmptyString(sLibDir2)) {
                            params.get("forbid_repair");
                            BaseTask2 loader10 = new DexLoadTask();
                            this.prepareTask(loader10, sLibDir2);
                            String sLNfp = sLibDir2;
                            if (sLNfp == null) {
                                loader10.params.remove("ucmLibDir");
                            } else {
                                loader10.params.put("ucmLibDir", sLNfp);
                            }
                            launcher = loader10;
                        } else {
                            String sTaskRep = (String) params.get("ucmKrlDir");
                            if (!CommonUtils.isEmptyString(sTaskRep)) {
                                BaseTask2 loader11 = new DexLoadTask();
                                this.prepareTask(loader11, sTaskRep);
                                String sLoaderLibDir = sTaskRep;
                                if (sLoaderLibDir == null) {
                                    loader11.params.remove("ucmKrlDir");
                                } else {
                                    loader11.params.put("ucmKrlDir", sLoaderLibDir);
                                }
                                launcher = loader11;
                            } else {
                                String sLoLibDir = (String) params.get("ucmCfgFile");
                                if (!CommonUtils.isEmptyString(sLoLibDir)) {
                                    BaseTask2 loader12 = new DexLoadTask();
                                    this.prepareTask(loader12, sLoLibDir);
                                    String sLmNfp = sLoLibDir;
                                    if (sLmNfp == null) {
                                        loader12.params.remove("ucmCfgFile");
                                    } else {
                                        loader12.params.put("ucmCfgFile", sLmNfp);
                                    }
                                    launcher = loader12;
                                }
                            }
                        }
                    }
                }
                boolean sBrd = ShareCoreChecker.needsFallbackCheck(context, this.params);
                if (sBrd) {
                    // The "skip_old_extra_kernel" option decides whether createUpdateTask requires
                    // a hashed update directory in this branch.
                    Object sSkipExtraKernel = params.get("skip_old_extra_kernel");
                    BaseTask2 updater = createUpdateTask(launcher, CommonUtils.unboxBoolean((Boolean) sSkipExtraKernel));

                    if (updater != null) {
                        launcher = updater;
                    }
                }

                PerfMonitor.trace(0x8e);
                BaseTask2 loader13 = null;
                // The share-core task is built only under the "sc_lshco" load-policy command.
                boolean sBadPackage = "sc_lshco".equals(CoreLoader.getCommandValue("sc_ldpl"));
                if (sBadPackage) {
                    loader13 = createShareCoreTask();
                }
                Logger2.debug("SdkSetupTask", "mUpdateTask: " + updateTask + " shareCoreTask: " + loader13);
                PerfMonitor.trace(0x121);
                if (launcher != null) {
                    // When both an update task and a share-core task exist, scheduleFaultTolerance
                    // may push a corrector first and the share-core task is pushed after it, so
                    // the share-core task sits on top of taskStack while the launcher starts.
                    if (this.updateTask != null && loader13 != null) {
                        scheduleFaultTolerance(loader13);
                        taskStack.push(loader13);
                    }
                    PerfMonitor.trace(0x122);
                    launcher.start();
                } else if (this.updateTask != null) {
                    PerfMonitor.trace(0x122);
                    BaseTask2 loader14 = new DexLoadTask();
                    this.prepareTask(loader14, "");
                    loader14.start();
                } else if (loader13 != null) {
                    scheduleFaultTolerance(loader13);
                    PerfMonitor.trace(0x122);
                    loader13.start();
                } else {
                    throw new TaskException(0xbc9, "At least 1 of OPTION_DEX_FILE_PATH|OPTION_UCM_LIB_DIR|OPTION_UCM_KRL_DIR|OPTION_UCM_CFG_FILE|OPTION_UCM_UPD_URL and CD_KEY_SHARE_CORE_CLIENT_LOAD_POLICY should be given.");
                }
            }
        }

        // Closing trace, reached only when a task was started without an exception.
        PerfMonitor.trace(0x6);
    }
}
