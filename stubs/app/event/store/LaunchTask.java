// Stand-in for the bundled Tencent MTA analytics SDK's event task (a statistics service, not rebuilt): it logs the event instead of reporting it.
package app.event.store;

import android.content.Context;

import app.event.store.event.CustomEvent;

public final class LaunchTask implements Runnable {
    public final Context context;
    public final CustomEvent event;

    public LaunchTask(Context context, Object reportInfo, CustomEvent event) {
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        Config2.debugLogger.debug("event " + event.eventId);
    }
}
