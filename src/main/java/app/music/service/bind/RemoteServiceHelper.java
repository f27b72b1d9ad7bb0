/*
 * Checks whether a service is installed and resolvable, and holds state for binding to it: a
 * context, a ServiceConnection built around this helper, and a one-slot IBinder queue.
 */
package app.music.service.bind;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import selbevia.obfuscator.StringDecoder;

public class RemoteServiceHelper {

    public Context context;
    public ServiceConnection connection;
    public final LinkedBlockingQueue<IBinder> bindQueue;

    public RemoteServiceHelper(Context paramContext) {
        this.context = paramContext;
        // With capacity one, a second offer fails and a second put blocks until the first binder
        // is taken out.
        this.bindQueue = new LinkedBlockingQueue<IBinder>(1);
        this.connection = new BinderPutConnection(this);
    }

    /**
     * True only if the package lookup does not throw and the action-plus-package intent resolves
     * to at least one service. Any exception gives false.
     */
    public boolean isServiceAvailable() {
        boolean bool = false;
        try {
            PackageManager pm = this.context.getPackageManager();
            String  ref1 = StringDecoder.decode(new byte[]{}, "");
            // throws if the package is not installed
            pm.getPackageInfo(ref1, 0);
            String ref2 = StringDecoder.decode(new byte[]{}, "");
            Intent svcIntent = new Intent(ref2);
            String ref3 = StringDecoder.decode(new byte[]{}, "");
            svcIntent.setPackage(ref3);
            android.content.pm.PackageManager localPackageManager = pm;
            int i = 0;
            List<ResolveInfo> resolveList = localPackageManager.queryIntentServices(
                    svcIntent, i);
            if (!resolveList.isEmpty())
                bool = true;
        } catch (Exception localException1) {
            bool = false;
        }
        return bool;
    }

}
