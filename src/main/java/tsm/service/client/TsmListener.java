/*
 * Marker Binder interface for a listener handed to the service; it declares no methods.
 */
package tsm.service.client;

import android.os.IInterface;

public interface TsmListener extends IInterface {
}
