/*
 * Decides the first startup step once the activity's message queue goes idle. When VersionChecker
 * reports a new version it shows the privacy dialog, whose callbacks either finish the activity or
 * run AppInitTask. Otherwise it shows the loading view and starts LoginCheckTask on the AsyncTask
 * pool.
 */
package app.launch.startup;

import android.os.AsyncTask;
import android.os.MessageQueue;
import android.view.View;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

import app.security.VersionChecker;
import app.security.dialog.PrivacyDialog;

public final class IdleStartHandler implements MessageQueue.IdleHandler {
    public final LogoActivity activity;

    public IdleStartHandler(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean queueIdle() {
        final LogoActivity a = activity;

        final VersionChecker vc = a.startupTask;
        if (vc.hasNewVersion()) {
            new PrivacyDialog(a, new FinishActionCallable(a), new FinishActionDeferred(a)).show();
        } else {
            a.findViewById(R.id.loading).setVisibility(View.VISIBLE);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new LoginCheckTask(a));
        }

        // Returning false removes this handler after one run, so the check is not repeated on
        // later idle moments.
        return false;
    }
}
