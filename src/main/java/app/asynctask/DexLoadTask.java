/*
 * Task that gathers plugin infos for loading and hands them to onLoaded, with trace points 281/282
 * around the whole run and 285/286 around collection. In preset mode with a plugin info already
 * set, that info is loaded directly. Otherwise the list is built from the dex, core and lib
 * locations in the params.
 */
package app.asynctask;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.task.TraceConfig;
import app.common.util.CommonUtils;
import app.file.Logger2;
import browser.webview.sdk.internal.setup.util.PluginInfoComparator;

public class DexLoadTask extends BaseTask {
    @Override
    public final AbstractTaskRunner createRunner(PluginInfo info) {
        return new ItemClickListener(this, this, info);
    }
    /*实际的加载*/
    @Override
    public void run() {
        /*加载开始*/
        TraceConfig.PerfMonitor.trace(281);
        PluginInfo info;
        // The assignment inside the condition runs only in preset mode, so a non-null pluginInfo
        // is ignored outside preset mode and the parameter-based load runs instead.
        if (SetupManager.isPresetMode() && (info = pluginInfo) != null) {
            loadWithPlugin(info);
        } else {
            load();
        }
        /*加载结束*/
        TraceConfig.PerfMonitor.trace(282);
    }

    // Collects plugin infos from the dex file, core dir and lib dir given in the params.
    private void load() {
        Context context = (Context) params.get("CONTEXT");
        List list;
        // The labeled block lets dex-only mode leave collection early and still reach onLoaded
        // below.
        collect:
        {
            // Collection holds the CommonUtils class lock, so it cannot overlap other code that
            // locks on that class.
            synchronized (CommonUtils.class) {
                list = new ArrayList<>();
                TraceConfig.PerfMonitor.trace(285);
                String dexPath = (String) params.get("dexFilePath");
                Logger2.debug("Utils", " listFromOptions dexPath:" + dexPath);
                if (!CommonUtils.isEmpty(dexPath)) {
                    // collectFromDir returns the list to keep using, so its result replaces the
                    // local list.
                    list = CommonUtils.collectFromDir(context, new File(dexPath), list);
                }
                String odexPath = (String) params.get("set_odex_path");
                // Without an explicit odex path, the "odexs" directory from CommonUtils.getDir is
                // used for every info built below.
                if (odexPath == null) {
                    odexPath = CommonUtils.getDir(context, "odexs").getAbsolutePath();
                }
                // The single info is built from the dex, so and res paths only when scanning the
                // dex location found nothing.
                if (list.size() == 0) {
                    PluginInfo dexInfo = CommonUtils.createPluginInfo(context,
                            (String) params.get("dexFilePath"), (String) params.get("soFilePath"),
                            (String) params.get("resFilePath"), odexPath);
                    if (dexInfo != null) {
                        list.add(dexInfo);
                    }
                    // In dex-only mode the core and lib directories are skipped and no sorting
                    // happens, but trace 286 is still recorded.
                    if (CommonUtils.isDexOnlyMode()) {
                        TraceConfig.PerfMonitor.trace(286);
                        break collect;
                    }
                }
                String coreDir = (String) params.get("ucmKrlDir");
                if (!CommonUtils.isEmpty(coreDir)) {
                    list = CommonUtils.collectFromDir(context, new File(coreDir), list);
                }
                String libDir = (String) params.get("ucmLibDir");
                if (!CommonUtils.isEmpty(libDir)) {
                    list.add(CommonUtils.createFromLibDir(context, libDir, odexPath));
                }
                // Sorting with PluginInfoComparator runs only when the list holds two or more
                // infos.
                if (list.size() > 1) {
                    Collections.sort(list, new PluginInfoComparator());
                }
                TraceConfig.PerfMonitor.trace(286);
            }
        }
        // onLoaded runs outside the lock and can receive an empty list.
        onLoaded(list);
    }
}
