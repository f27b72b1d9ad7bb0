/*
 * Marker Binder interface for the remote service; TsmServiceProxy implements its calls.
 */
package tsm.service.client;

import android.os.IInterface;

public interface TsmService extends IInterface {
}
