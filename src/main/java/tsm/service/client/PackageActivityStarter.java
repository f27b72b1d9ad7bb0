/*
 * Forwards an activity-launch request to the ActivityStarter stored in the manager's binding map
 * under this app's package name. Afterwards it removes that entry whether or not a starter was
 * found or the remote call threw.
 */
package tsm.service.client;

import android.os.Bundle;
import android.os.RemoteException;

public final class PackageActivityStarter extends ActivityStarterStub {
    public final TsmServiceManager manager;

    /**
     * Starts at 1000, and the lookup and removal below go through the binding map only when it
     * still equals 1000.
     */
    public int serviceType = 1000;

    public PackageActivityStarter(TsmServiceManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void startActivity(String packageName, String className, int launchMode, Bundle bundle) {
        ActivityStarter starter = (ActivityStarter)(this.serviceType != 1000 ? null : this.manager.bindingMap).get(this.manager.context.getPackageName());
        if(starter != null) {
            try {
                // A RemoteException is printed and swallowed, so the entry is still removed
                // afterwards.
                starter.startActivity(packageName, className, launchMode, bundle);
            }
            catch(RemoteException e) {
                e.printStackTrace();
            }
        }

        (this.serviceType == 1000 ? this.manager.bindingMap : null).remove(this.manager.context.getPackageName());
    }
}
