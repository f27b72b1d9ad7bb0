/*
 * Process-wide broadcast registry holding receiver tables and a queue of pending broadcasts. It
 * creates a main-looper BroadcastHandler that drains the queue on message 1.
 */
package app.core.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastManager {
    public static final Object LOCK = new Object();
    public static BroadcastManager instance;

    public final Context context;

    public final BroadcastHandler handler;
    /**
     * Each receiver mapped to the filters it was registered with; this map's monitor also guards
     * pendingBroadcasts during the drain.
     */
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<>();
    /**
     * Action string mapped to the receiver entries interested in it.
     */
    public final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction = new HashMap<>();
    public final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    /**
     * Lazily creates a single instance under LOCK, bound to the application context so no caller's
     * shorter-lived context is kept.
     */
    public static BroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public BroadcastManager(Context context) {
        this.context = context;
        this.handler = new BroadcastHandler(this);
    }
}
