/*
 * Callback that reports either a resolved IRemoteService or a failure that carries no details.
 */
package app.player.ipc.callback;

import android.os.IInterface;

import app.player.ipc.binder.IRemoteService;

public interface ResultCallback extends IInterface {

    void onResult(IRemoteService service);

    void onError();
}
