/*
 * Runs on the UI thread after FinishActionDeferred, one of the two PrivacyDialog callbacks, posts
 * it. It first writes the current version code into the checker's preferences, then starts the
 * permission manager, the SDK holder, the Umeng SDK and App Center analytics and crash reporting
 * against the Application. After that it shows the loading view and hands the signature and login
 * check to LoginCheckTask on the AsyncTask pool, the same hand-off IdleStartHandler makes when no
 * dialog is shown.
 */
package app.launch.startup;

import android.app.Application;
import android.os.AsyncTask;
import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.umeng.commonsdk.UMConfigure;

import app.security.VersionChecker;
import app.renberia.init.QiWuManager;
import app.init.AppSdk;
import app.init.SdkHolder;
import selbevia.obfuscator.StringDecoder;

public final class AppInitTask implements Runnable {
    public final LogoActivity activity;

    public AppInitTask(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final LogoActivity a = activity;
        final String sdk;
        final Application app;

        final VersionChecker vc = a.startupTask;
        // apply() writes the version code in the background, so the UI thread is not blocked
        // before the SDKs start.
        vc.prefs.edit().putInt(StringDecoder.decode(new byte[]{}, ""), vc.versionCode).apply();

        app = a.getApplication();
        QiWuManager.INSTANCE.checkPermissionsAndInit();

        sdk = AppSdk.sdkKey;
        SdkHolder.instance.init(app, true);

        UMConfigure.init(app,
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                UMConfigure.DEVICE_TYPE_PHONE,
                "");

        AppCenter.start(app, StringDecoder.decode(new byte[]{}, ""), Analytics.class, Crashes.class);

        // The loading view is made visible here, on the UI thread, because LoginCheckTask runs off
        // it and cannot touch views itself.
        a.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new LoginCheckTask(a));

        return;
    }
}
