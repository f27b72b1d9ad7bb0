// Stand-in for the remote music app's open-API SDK (not served).
package o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * Stand-in for the remote music app's open-API SDK (not served): the bound player service. The remote app and its
 * protocol are not rebuilt: a call gets no answer (null), and the event listeners it is handed are kept.
 */
public class OooO0O0 implements OooO0o {
    public final IBinder binder;
    public final ArrayList<String> events = new ArrayList<>();
    public OooOO0O listener;

    public OooO0O0(IBinder binder) {
        this.binder = binder;
    }

    /** Runs one action of the remote player with its arguments; the answer bundle, or null when none comes. */
    public Bundle OooO0o0(String action, Bundle params) {
        return null;
    }

    /** Registers the listener for the named events. */
    public void OooO0oO(ArrayList<String> names, OooOO0O eventListener) {
        events.addAll(names);
        listener = eventListener;
    }
}
