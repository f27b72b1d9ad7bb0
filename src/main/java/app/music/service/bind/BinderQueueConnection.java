/*
 * Passes the binder delivered by a service binding into its holder's bindings queue for a worker
 * thread to take. Disconnects are ignored.
 */
package app.music.service.bind;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BinderQueueConnection implements ServiceConnection{

    public final BinderQueueHolder holder;

    public BinderQueueConnection(BinderQueueHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // The queue holds one binder, so a second connect before take() would block this
            // main-thread callback.
            this.holder.bindings.put(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
