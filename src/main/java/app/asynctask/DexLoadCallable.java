/*
 * Callable that builds a PerfCounters loader from the plugin info held by its task holder and
 * stores that loader back on the same info.
 */
package app.asynctask;

import java.util.concurrent.Callable;

import browser.webview.sdk.internal.base.PerfCounters;

public final class DexLoadCallable implements Callable<Object> {

    public final ItemClickListener taskHolder;

    public DexLoadCallable(ItemClickListener taskHolder) {
        this.taskHolder = taskHolder;
    }

    @Override
    public final Object call() throws Exception {
        PluginInfo info = taskHolder.info;
        // The first and second entries of the info's path pair and its extra data are passed in
        // that order, together with the class loader of DexLoadTask.
        PerfCounters loader = new PerfCounters((String) info.paths.first, (String) info.paths.second, info.extra, DexLoadTask.class.getClassLoader());
        taskHolder.info.loader = loader;
        // The return value is always 0; the result that matters is the loader set on the info.
        return 0;
    }
}
