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

import app.assistant.init.AssistantManager;
import app.init.AppSdk;
import app.init.SdkHolder;
import app.lifecycle.ActivityTracker;
import app.security.SecurityMarker;
import app.security.VersionChecker;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseApplication extends Application implements SecurityMarker {

    public static final int DEFAULT_FLAG;

    public final Lazy registryLazy = o00000oo.OooO00o.Oooo0o.OooO00o.Oooo00O(new VersionCheckerFactory(this));

    public VersionChecker getRegistry() {
        return (VersionChecker) this.registryLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        o00000oo.OooO00o.Oooo0o.OooO00o.OooO00o_3 = ErrorConsumer.INSTANCE;
        MMKV.initialize(this);
        if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        Map<String, Object> cfg = o0000.OooOOOo.OooO0OO.OooO0OO(new Pair[]{
                new Pair(StringDecoder.decode(new byte[]{}, ""), Boolean.TRUE),
                new Pair(StringDecoder.decode(new byte[]{}, ""), Boolean.TRUE)});
        QbSdk.initTbsSettings(cfg);

        this.registerActivityLifecycleCallbacks(ActivityTracker.instance);

        if (((VersionChecker) this.registryLazy.getValue()).shouldDeferInit()) return;

        // The remaining SDKs are only initialised in the main process
        boolean isMainProcess;
        if (Build.VERSION.SDK_INT < 28) {
            Object am = getSystemService(StringDecoder.decode(new byte[]{}, ""));
            if (am == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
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

        AssistantManager.INSTANCE.checkPermissionsAndInit();

        String key = AppSdk.APP_KEY;
        SdkHolder.INSTANCE.init(this, true);

        UMConfigure.init(this, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 1, "");
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
