/*
 * Runs at background thread priority and registers with Router every class whose name appears as a
 * manifest meta-data key with a String value equal, ignoring case, to a decoded marker. A key
 * naming a class that cannot be loaded is printed and skipped, and the loop goes on to the next
 * key. A missing package info is printed and ends the run.
 */
package app.startup2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.draroren.ag35.remotekey.router.Router;

import selbevia.obfuscator.StringDecoder;

public final class RouterInitRunnable implements Runnable {
    public final Context context;

    public RouterInitRunnable(Context ctx) {
        this.context = ctx;
    }

    @Override
    public final void run() {
        Context ctx = this.context;
        // setThreadPriority changes the calling thread, so running this directly on the main
        // thread would lower the main thread's priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            PackageManager pm = ctx.getPackageManager();
            String packageName = ctx.getPackageName();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            for (String name : metaData.keySet()) {
                Object value = metaData.get(name);
                // Keys with integer, boolean or other non-String values never reach Class.forName.
                if (value instanceof String && StringDecoder.decode(new byte[]{}, "").equalsIgnoreCase(metaData.getString(name))) {
                    try {
                        // The meta-data key itself is used as the fully qualified class name.
                        Router.register(Class.forName(name));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

}
