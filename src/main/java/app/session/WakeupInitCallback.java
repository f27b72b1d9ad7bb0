/*
 * Handles the wake-up module's init result. On success it sets the static initialized flag reached
 * through AnalyticsAgent, then posts an ActionRunner, built from 16 and the manager, to
 * ThreadDispatcher.
 */
package app.session;

import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import app.dispatch.ThreadDispatcher;
import unnamed.ActionRunner;

public final class WakeupInitCallback implements IWakeup.InitCallBack {
    public final QiWuWakeupManager manager;

    public WakeupInitCallback(QiWuWakeupManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitSucceed() {
        AnalyticsAgent.initialized = true;
        ThreadDispatcher.INSTANCE.postTask(new ActionRunner(16, this.manager));
    }

    @Override
    public void onInitError(int i, String error) {
    }
}
