// Stand-in for the bundled Tencent MTA analytics SDK's start task (a statistics service, not rebuilt): it only logs that the service started.
package app.event.store;

import android.content.Context;

public final class StartServiceTask implements Runnable {
    public final Context context;

    public StartServiceTask(Context context, Object reportInfo) {
        this.context = context;
    }

    @Override
    public void run() {
        Config2.debugLogger.debug("stat service started");
    }
}
