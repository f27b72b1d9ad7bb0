/*
 * Passes the binder delivered by a service binding into the bindQueue of its RemoteServiceHelper,
 * where a worker thread waits for it with take(). Disconnects are ignored.
 */
package app.music.service.bind;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BinderPutConnection implements ServiceConnection{

    public final RemoteServiceHelper  holder;

    public BinderPutConnection(RemoteServiceHelper  holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // If put throws, the stack trace is printed and the binder is dropped, leaving a
            // waiting take() caller blocked.
            this.holder.bindQueue.put(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
