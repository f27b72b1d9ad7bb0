/*
 * Binder base for a local service implementation, defining the default mode value 0.
 */
package tsm.service.client;

import android.os.Binder;

public abstract class TsmServiceStub extends Binder implements TsmService {
    public static final int DEFAULT_MODE = 0;
}
