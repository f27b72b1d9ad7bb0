/*
 * Sets up the app-wide SDKs and opens the transition screen. init stores the application as the
 * context, starts the map, push, identity-verification and X5 web SDKs, creates the shared
 * preference helper if it is still missing, sets the static initialized flag and saves the debug
 * flag in preferences. startTransition checks that flag first, so init must run before it or it
 * throws.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.rp.RPSDK;
import com.baidu.mapapi.SDKInitializer;
import com.mellavan.mssclient.ewallet.TransitionActivity;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Timer;

import app.shop.helper.AppContext;
import app.location.gps.SharedPrefsHelper;

import selbevia.obfuscator.StringDecoder;

public class AppSdk {
    /**
     * Key passed to the SharedPrefsHelper constructor when init creates the shared helper.
     */
    public static String sdkKey = StringDecoder.decode(new byte[]{}, "");
    public static boolean initialized = false;
    public Context context;

    public AppSdk(X5PreInitCallback callback) {
    }

    /**
     * Throws a RuntimeException until some init call has reached the point where it sets the flag.
     */
    public static void ensureInitialized() {
        if (!initialized) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public void init(Application application, boolean debugEnable) {
        context = application;
        SDKInitializer.initialize(application);

        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(application);

        // The helper is created only once, so later init calls reuse the existing instance and its
        // key.
        if (SharedPrefsHelper.instance == null) {
            SharedPrefsHelper.instance = new SharedPrefsHelper(application, sdkKey);
        }

        RPSDK.initialize(application);

        initialized = true;

        // This write relies on the helper created above being present.
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), debugEnable);

        QbSdk.setDownloadWithoutWifi(true);
        // The callback is built with this instance, but its constructor keeps no reference to it.
        QbSdk.initX5Environment(application, new X5PreInitCallback(AppSdk.this));

        AppContext.context = application;

        Thread.currentThread();

        new Timer();
    }

    public void startTransition(String url) {
        ensureInitialized();
        // The context is the Application rather than an Activity, so the activity must be launched
        // with FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, TransitionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
        context.startActivity(intent);
    }
}
