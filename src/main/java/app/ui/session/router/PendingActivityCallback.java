/*
 * Launches an activity from the pending request stored on the host under request code 1000 and the
 * host's current key. It then removes that entry, so each stored request is used once; the read
 * must come before the removal.
 */
package app.ui.session.router;

import android.os.Bundle;

public final class PendingActivityCallback extends BaseActivityCallback {
    public final ActivityHost host;
    public int requestCode = 1000;

    public PendingActivityCallback(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void startActivity(String className, String taskId, int flags, Bundle bundle) {
        ActivityHost.launchActivity(ActivityHost.getPendingRequests(host, requestCode).get(ActivityHost.currentKey(host)), className, taskId, flags, bundle);
        ActivityHost.getPendingRequests(host, requestCode).remove(ActivityHost.currentKey(host));
    }
}
