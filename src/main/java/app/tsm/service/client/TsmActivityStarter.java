/*
 * Forwards a start-activity request to an ActivityStarter registered in the manager's
 * pendingCallbacks3 map, keyed by this app's package name. The request goes only when callerType
 * is 1000, the value the constructor sets. Any RemoteException from the call is printed rather
 * than thrown, and the map entry is dropped afterwards, so each registered starter serves a single
 * request.
 */
package app.tsm.service.client;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;

public final class TsmActivityStarter extends ActivityStarterBase {
    public TsmActivityStarter(TsmServiceClient client) {
        this.manager = client;
        this.callerType = 1000;
    }

    public int callerType;
    public final TsmServiceClient manager;

    public final void startActivity(String packageName, String activityName, int requestCode, Bundle extras) {
        HashMap starters;
        byte matches = 0;
        if (this.callerType == 1000) {
            starters = this.manager.pendingCallbacks3;
        } else {
            starters = null;
        }
        // The lookup key is this app's package name, not the packageName argument, which is only
        // passed on to the starter.
        ActivityStarter activityStarter = (ActivityStarter) starters.get(this.manager.context.getPackageName());
        if (activityStarter != null)
            try {
                activityStarter.startActivity(packageName, activityName, requestCode, extras);
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        // The entry is removed after the attempt even when no starter was found or the call threw,
        // so a stale starter is never reused.
        TsmServiceClient tsmServiceClient = this.manager;
        if (this.callerType == 1000)
            matches = 1;
        (matches != 0 ? tsmServiceClient.pendingCallbacks3 : null).remove(tsmServiceClient.context.getPackageName());
    }
}
