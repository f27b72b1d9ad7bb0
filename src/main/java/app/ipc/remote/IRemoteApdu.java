/*
 * Marker binder interface that RemoteApduProxy implements to reach a remote APDU service.
 */
package app.ipc.remote;

import android.os.IInterface;

public interface IRemoteApdu extends IInterface {
}
