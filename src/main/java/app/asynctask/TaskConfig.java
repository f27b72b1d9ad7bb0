/*
 * Immutable task settings copied from constructor arguments, where argument and field names
 * differ.
 */
package app.asynctask;

import android.content.Context;

import app.core.sdk.impl.setup.stat.StatInfo;

public class TaskConfig {
    public final boolean asyncEnabled;
    public final boolean preload;
    public final ClassLoader classLoader;
    public final PluginInfo factory;
    public final int timeoutMillis;
    public final int priority;
    public final boolean strictMode;

    public TaskConfig(Context context, PluginInfo factory, ClassLoader rtSublibDexCl, ClassLoader rtMainDexCl, boolean baPreloadEnabled, boolean acPreloadEnabled, StatInfo info, int threadPriority, boolean strictMode, int timeoutMillis) {
        // A null context throws NullPointerException here before any field is set.
        context.getApplicationContext();
        this.factory = factory;
        // threadPriority becomes priority, baPreloadEnabled becomes preload, rtMainDexCl becomes
        // classLoader and acPreloadEnabled becomes asyncEnabled.
        this.priority = threadPriority;
        this.preload = baPreloadEnabled;
        this.classLoader = rtMainDexCl;
        this.asyncEnabled = acPreloadEnabled;
        this.strictMode = strictMode;
        this.timeoutMillis = timeoutMillis;
    }
}
