// Stand-in for the remote music app's open-API SDK (not served).
package com.tencent.qqmusic.openapi;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * Stand-in for the remote music app's open-API SDK (not served): the bound player service. The remote app and its
 * protocol are not rebuilt: a call gets no answer (null), and the event listeners it is handed are kept.
 */
public class OpenApiProxy implements OpenApi {
    public final IBinder binder;
    public final ArrayList<String> events = new ArrayList<>();
    public OpenApiEventListener listener;

    public OpenApiProxy(IBinder binder) {
        this.binder = binder;
    }

    /** Runs one action of the remote player with its arguments; the answer bundle, or null when none comes. */
    public Bundle execute(String action, Bundle params) {
        return null;
    }

    /** Registers the listener for the named events. */
    public void registerEventListener(ArrayList<String> names, OpenApiEventListener eventListener) {
        events.addAll(names);
        listener = eventListener;
    }
}
