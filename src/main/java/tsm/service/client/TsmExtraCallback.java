/*
 * Marker Binder interface for an optional extra callback; it declares no methods.
 */
package tsm.service.client;

import android.os.IInterface;

public interface TsmExtraCallback extends IInterface {
}
