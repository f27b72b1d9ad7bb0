package com.quavador;

import android.content.Context;

/**
 * Stand-in for the DUI lite speech SDK's entry (a vendor server authorizes each device; not to be
 * had): no device is authorized, and init reports that to its listener.
 */
public final class DUILiteSDK {

    public interface InitListener {
        void error(String errId, String error);

        void success();
    }

    private DUILiteSDK() {
    }

    public static boolean isAuthorized(Context context) {
        return false;
    }

    public static void init(Context context, DUILiteConfig config, InitListener listener) {
        listener.error("-1", "speech SDK authorization is not available");
    }
}
