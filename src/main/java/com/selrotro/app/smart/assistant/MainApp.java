/*
 * At process start, after the base application setup, this starts App Center with analytics and
 * crash reporting, but only when the build info reports a non-debug build.
 */
package com.selrotro.app.smart.assistant;

import app.startup.BaseApplication;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import selbevia.obfuscator.StringDecoder;

public final class MainApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        if (!this.getBuildInfo().isDebug()) {
            AppCenter.start(this, StringDecoder.decode(new byte[]{}, ""), Analytics.class, Crashes.class);
        }

    }
}
