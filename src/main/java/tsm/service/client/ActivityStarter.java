/*
 * Binder interface through which a caller asks for an activity launch.
 */
package tsm.service.client;

import android.os.Bundle;
import android.os.IInterface;

public interface ActivityStarter extends IInterface {
    void startActivity(String packageName, String className, int launchMode, Bundle bundle);
}
