/*
 * Abstract Binder base for the service side of IRemoteService, with a DEFAULT_CODE of zero.
 */
package app.player.ipc.binder;

import android.os.Binder;

public abstract class Stub extends Binder implements IRemoteService {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
