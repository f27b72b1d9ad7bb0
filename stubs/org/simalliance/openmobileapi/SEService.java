// Stand-in for the SIMalliance Open Mobile API service (secure elements, a device): connects at once and has no readers.
package org.simalliance.openmobileapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SEService {

    public interface CallBack {
        default void serviceConnected(SEService service) {
        }
    }

    private boolean connected;

    public SEService(Context context, CallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            callBack.serviceConnected(this);
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public Reader[] getReaders() {
        return new Reader[0];
    }

    public void shutdown() {
        connected = false;
    }
}
