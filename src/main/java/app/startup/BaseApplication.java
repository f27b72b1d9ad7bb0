/*
 * Sets up process-wide services when the app starts. In every process onCreate installs a global
 * RxJava error handler, initialises MMKV, gives WebView a per-process data directory and
 * configures QbSdk. It then registers the activity tracker and returns early if the lazily built
 * VersionChecker reports a new version. Otherwise it finds out whether it is running in the main
 * process, and only there it starts router registration and initialises the remaining SDKs.
 */
package app.startup;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.init.AppSdk;
import app.init.SdkHolder;
import app.lifecycle.ActivityTracker;
import app.renberia.init.QiWuManager;
import app.security.SecurityMarker;
import app.security.VersionChecker;
import app.startup2.RouterInitRunnable;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseApplication extends Application implements SecurityMarker {

    public static final int DEFAULT_FLAG;

    /**
     * Built by VersionCheckerFactory on the first getValue, so getRegistry and onCreate share one
     * VersionChecker.
     */
    public final Lazy registryLazy = kotlin.LazyKt.lazy(new VersionCheckerFactory(this));

    public BuildInfo getBuildInfo() {
        return new BuildInfo(this);
    }

    public VersionChecker getRegistry() {
        return (VersionChecker) this.registryLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that errors from the startup steps below that reach RxJava's global handler
        // go to ErrorConsumer.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorConsumer.INSTANCE);
        MMKV.initialize(this);
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 each process that uses WebView needs its own data directory, and the
            // suffix must be set before any WebView is created.
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        Map<String, Object> cfg = kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair(StringDecoder.decode(new byte[]{}, ""), Boolean.TRUE),
                new Pair(StringDecoder.decode(new byte[]{}, ""), Boolean.TRUE)});
        QbSdk.initTbsSettings(cfg);

        // Placed before the early returns so that activities are tracked in every process.
        this.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);

        if (((VersionChecker) this.registryLazy.getValue()).hasNewVersion()) return;

        // The remaining SDKs are only initialised in the main process
        boolean isMainProcess;
        if (Build.VERSION.SDK_INT < 28) {
            Object am = getSystemService(StringDecoder.decode(new byte[]{}, ""));
            if (am == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            // Stays empty when no running process has this pid, which makes isMainProcess false.
            String processName = "";
            for (ActivityManager.RunningAppProcessInfo proc : ((ActivityManager) am).getRunningAppProcesses()) {
                if (proc.pid == android.os.Process.myPid()) {
                    processName = proc.processName;
                    StringDecoder.decode(new byte[]{}, "");
                    break;
                }
            }
            isMainProcess = Intrinsics.areEqual(processName, this.getPackageName());
        } else {
            isMainProcess = Intrinsics.areEqual(Application.getProcessName(), this.getPackageName());
        }
        if (!isMainProcess) return;

        // Registers the Router providers that the manifest's meta-data names.
        new Thread(new RouterInitRunnable(this)).start();

        QiWuManager.INSTANCE.checkPermissionsAndInit();

        String key = AppSdk.sdkKey;
        SdkHolder.instance.init(this, true);

        UMConfigure.init(this, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 1, "");
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
