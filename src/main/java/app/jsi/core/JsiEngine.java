/*
 * Creates or reuses a named native script engine instance, caches it both by name and by native
 * handle, and drives its native loop through an Android Handler. getOrCreate is the entry point:
 * it returns the cached engine for a name or builds one. The first engine built with a Context
 * also records the app data paths and prepares the app_jsi directory. Building with no existing
 * handle initializes a native instance and posts the loop task at once, and removeContext disposes
 * a context, drops it from the list and reposts the loop. Both static maps are guarded by the
 * enginesByHandle lock, and the context list by its own lock.
 */
package app.jsi.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.common.util.CommonUtils;

import com.alibaba.jsi.standard.JNIBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JsiEngine {

    /**
     * Read and written only inside getOrCreate while the enginesByHandle lock is held.
     */
    public static final Map<String, Long> handlesByName = new HashMap<>();

    public static final Map<Long, JsiEngine> enginesByHandle = new HashMap<>();

    public final String instanceName;

    public final Handler handler;

    public final ArrayList<JsiContext> contexts = new ArrayList<>();

    /**
     * One Runnable instance is reused so that removeCallbacks in scheduleLoop can cancel a pending
     * post.
     */
    public final Runnable loopTask = new LoopTask(this, 4);

    /**
     * Either the value from nativeInitInstance or the caller's existing handle.
     */
    public long handle = 0L;

    /**
     * getOrCreate sets this to false when the flags contain the disable option.
     */
    public boolean printObjectsAtDispose = true;

    public final Set<?> trackedObjects = new HashSet<>();

    public JsiEngine(Context context, String instanceName, String startupScript, String libDir, long existingHandle, Handler handler) {
        // Runs only for the first engine built with a non-null Context, because the static dataDir
        // stays set afterwards.
        if (context != null && JsiPaths.dataDir == null) {
            JsiPaths.dataDir = context.getApplicationInfo().dataDir;
            JsiPaths.jsiDir = CommonUtils.appendTwoStrings(new StringBuilder(), JsiPaths.dataDir, "/app_jsi");
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            File jsiDirFile = new File(JsiPaths.jsiDir);
            // A plain file at the directory path would block mkdirs, so it is deleted first.
            if (jsiDirFile.isFile()) {
                jsiDirFile.delete();
            }
            if (!jsiDirFile.exists()) {
                jsiDirFile.mkdirs();
            }
        }
        this.instanceName = instanceName;
        // Without a given handler, posts go to the constructing thread's Looper, so that thread
        // needs a Looper unless a handler is passed.
        this.handler = handler == null ? new Handler(Looper.myLooper()) : handler;
        // A nonzero handle adopts an existing native instance: no info is set, no instance is
        // initialized and no loop is scheduled.
        if (existingHandle == 0L) {
            String packageName = "";
            String versionName = "";
            if (context != null) {
                packageName = context.getPackageName();
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // A missing package does not stop initialization, which goes on with a
                    // placeholder version.
                    versionName = "<unknown>";
                }
            }
            JNIBridge.nativeSetInfo(0L, "app-package", packageName, 0L);
            JNIBridge.nativeSetInfo(0L, "app-version", versionName, 0L);
            String path = CommonUtils.appendThreeStringsBuilt(new StringBuilder(), JsiPaths.jsiDir, "/", libDir);
            this.handle = JNIBridge.nativeInitInstance(path, this.instanceName, startupScript);
            // Posts the first loop run with no delay.
            this.scheduleLoop(0L);
        } else {
            this.handle = existingHandle;
        }
    }

    /**
     * The lookup and construction happen under the engines lock, so two threads asking for the
     * same name do not both build an engine. A cached handle of 0, or one with no engine, counts
     * as absent and is replaced. The context and handler are ignored when a cached engine is
     * returned. optionsJson reaches the constructor as the startup script.
     */
    public static JsiEngine getOrCreate(Context context, String instanceName, String optionsJson, String cmdFlags, String libDir, long existingHandle, Handler handler) {
        Map<Long, JsiEngine> engines = enginesByHandle;
        synchronized (engines) {
            Long cachedHandle = handlesByName.get(instanceName);
            if (cachedHandle != null && cachedHandle != 0L) {
                JsiEngine engine = engines.get(cachedHandle);
                if (engine != null) {
                    return engine;
                }
            }
            JsiEngine engine = new JsiEngine(context, instanceName, optionsJson, libDir, existingHandle, handler);
            // Both maps are keyed after construction, so an engine built from an existing handle
            // is stored under that handle, and a repeated name overwrites the earlier name entry.
            handlesByName.put(instanceName, engine.handle);
            engines.put(engine.handle, engine);
            // cmdFlags must be non-null. An empty string leaves printObjectsAtDispose true and
            // sends no flags.
            if (cmdFlags.length() > 0) {
                engine.printObjectsAtDispose = !cmdFlags.contains("--disable-print-objects-at-dispose");
                JNIBridge.nativeSetInfo(engine.handle, "flags", cmdFlags, 0L);
            }
            return engine;
        }
    }

    public static JsiEngine getByHandle(long handle) {
        Map<Long, JsiEngine> engines = enginesByHandle;
        synchronized (engines) {
            return engines.get(handle);
        }
    }

    /**
     * Removing before posting keeps at most one pending run, and the newest delay wins. For
     * example, scheduleLoop(500) followed by scheduleLoop(0) gives one run, right away.
     */
    public final void scheduleLoop(long delayMs) {
        this.handler.removeCallbacks(this.loopTask);
        this.handler.postDelayed(this.loopTask, delayMs);
    }

    /**
     * Linear scan on JsiContext.handle, not contextHandle, that returns null when nothing matches.
     */
    public JsiContext findContext(long handle) {
        synchronized (this.contexts) {
            for (JsiContext context : this.contexts) {
                if (context.handle == handle) {
                    return context;
                }
            }
            return null;
        }
    }

    /**
     * Returns a copy, so callers can iterate without holding the lock while the list changes.
     */
    public List<JsiContext> getContexts() {
        ArrayList<JsiContext> out = new ArrayList<>();
        synchronized (this.contexts) {
            for (JsiContext context : this.contexts) {
                out.add(context);
            }
            return out;
        }
    }

    /**
     * Disposal runs outside the list lock, and dispose rechecks disposed under its own lock, so a
     * race here still releases once.
     */
    public void removeContext(JsiContext context) {
        if (!context.disposed) {
            context.dispose();
        }
        synchronized (this.contexts) {
            this.contexts.remove(context);
        }
        this.scheduleLoop(0L);
    }
}
