/*
 * Binder interface for callbacks passed to RemoteApduProxy.registerCallback.
 */
package app.ipc.remote;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}
