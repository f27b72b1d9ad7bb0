/*
 * Binder callback interface receiving either a result Bundle or an error code and description.
 */
package tsm.service.client;

import android.os.Bundle;
import android.os.IInterface;

public interface TsmCallback extends IInterface {
    void onError(String errorCode, String errorDesc);

    void onResult(Bundle result);
}
