/*
 * Marker interface for remote services; it adds nothing beyond IInterface's asBinder.
 */
package app.player.ipc.binder;

import android.os.IInterface;

public interface IRemoteService extends IInterface{

}
