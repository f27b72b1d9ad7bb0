package com.selrotro.lib.smart.assistant.veltebex.network.connection;

import connection.callback.EventCallback;
import connection.callback.StatusCallback;

/**
 * The steps a connected device goes through before it is active: authorization, then its necessary business.
 */
public final class BLEDeviceBiz {

    private BLEDeviceBiz() {
    }

    /** Answer of a device's authorization (bind): true lets the device on. */
    public interface AuthorizeResultCallback extends StatusCallback {
        void onResult(boolean authorized);
    }

    /** Answer of a device's necessary business after authorization: 1 when done. */
    public interface NecessaryBizCallback extends EventCallback {
        void onResult(int result);
    }
}
