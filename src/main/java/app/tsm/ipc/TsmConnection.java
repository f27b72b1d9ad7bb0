/*
 * Binder interface with no methods of its own, so implementers only have to provide asBinder from
 * IInterface.
 */
package app.tsm.ipc;

import android.os.IInterface;

public interface TsmConnection extends IInterface {

}
