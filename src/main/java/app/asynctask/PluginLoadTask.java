/*
 * Loads plugins for the async task flow. run either loads the stored plugin info directly or
 * collects plugin infos from the configured soFilePath/resFilePath pair and the ucmKrlDir
 * directory, then passes the list to onPluginsLoaded. inject delegates to a UcCoreLoader and
 * reports failure as TaskException 4031.
 */
package app.asynctask;

import android.content.Context;

import app.core.sdk.impl.setup.perf.trace.PerfMonitor;
import app.plugin.base.UcCoreLoader;
import app.common.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginLoadTask extends BaseTask {
    @Override // app.asynctask.BaseTask
    public final void inject(String str, Object obj) {
        // An empty name or a null loader is skipped without error; a false result from call raises
        // code 4031, and an exception from call is wrapped with the same code.
        if (!CommonUtils.isEmptyString(str) && obj != null) {
            try {
                if (!((Boolean) ((UcCoreLoader) obj).call(str)).booleanValue()) {
                    throw new TaskException(4031, "inject failed.");
                }
            } catch (Exception e) {
                throw new TaskException(4031, e);
            }
        }
    }

    @Override // app.asynctask.BaseTask
    public final AbstractTaskRunner newTask(PluginInfo pluginInfo) {
        return new PluginTaskFactory(this, this, pluginInfo);
    }

    @Override // java.lang.Runnable
    public final void run() {
        PerfMonitor.trace(279);
        PluginInfo pluginInfo;
        List<PluginInfo> list;
        // pluginInfo is assigned only when classLoader() returns true, so the else branch sees it
        // non-null.
        if (!BleDeviceManager.classLoader() || (pluginInfo = this.pluginInfo) == null) {
            Context context = (Context) this.configMap.get("CONTEXT");
            ConcurrentHashMap<String, Object> concurrentHashMap = this.configMap;
            String[] knownPluginFiles = CommonUtils.KNOWN_PLUGIN_FILES;
            // Locking on CommonUtils.class keeps this collection from overlapping any other code
            // synchronized on that class.
            synchronized (CommonUtils.class) {
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                PerfMonitor.trace(283);
                if (!CommonUtils.isEmptyString((String) concurrentHashMap.get("soFilePath"))) {
                    PluginInfo loadPlugin = CommonUtils.loadPlugin(context, null, (String) concurrentHashMap.get("soFilePath"), (String) concurrentHashMap.get("resFilePath"), null);
                    if (loadPlugin != null) {
                        arrayList.add(loadPlugin);
                    }
                }
                String str = (String) concurrentHashMap.get("ucmKrlDir");
                if (!CommonUtils.isEmptyString(str)) {
                    // The returned list replaces list, which already holds any plugin loaded from
                    // soFilePath.
                    list = CommonUtils.loadPluginDir(context, new File(str), list);
                }
                PerfMonitor.trace(284);
            }
            onPluginsLoaded(list);
        } else {
            loadPlugin(pluginInfo);
        }
        PerfMonitor.trace(280);
    }
}
