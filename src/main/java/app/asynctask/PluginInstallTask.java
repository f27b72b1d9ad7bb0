/*
 * Runs one plugin install step as a Callable: it asks InstallHelper to prepare the install for the
 * factory's runner info, then installs with the dispatcher, that info, the prepare result and the
 * force flag.
 */
package app.asynctask;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PluginInstallTask implements Callable<Object> {
    public final Context context;
    public final boolean force;
    public final PluginTaskFactory factory;

    public PluginInstallTask(PluginTaskFactory pluginTaskFactory, Context context, boolean force) {
        this.factory = pluginTaskFactory;
        this.context = context;
        this.force = force;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Context context = this.context;
        PluginTaskFactory pluginTaskFactory = this.factory;
        boolean prepare = InstallHelper.prepare(context, pluginTaskFactory.dispatcher, pluginTaskFactory.runner.info);
        PluginTaskFactory pluginTaskFactory2 = this.factory;
        // The boolean from prepare feeds this call, so prepare must run first.
        InstallHelper.install(pluginTaskFactory2.dispatcher, pluginTaskFactory2.runner.info, prepare, this.force, true);
        return 0;
    }
}
