/*
 * Pairs a one-slot blocking queue with a connection that fills it, so a worker thread can call
 * bindService and then take() the binder synchronously.
 */
package app.music.service.bind;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class BinderQueueHolder  {

    /**
     * Capacity 1: holds exactly one binder between connect and take().
     */
    public final LinkedBlockingQueue<IBinder>  bindings = new LinkedBlockingQueue<>(1);

    public ServiceConnection connection ;

    public Context context;

    public BinderQueueHolder(Context context) {
        this.connection = new BinderQueueConnection(this);
        this.context = context;
    }
}
