/*
 * Pairs a broadcast intent with the receiver entries it is to reach; BroadcastHandler drains and
 * delivers these.
 */
package app.core.support;

import android.content.Intent;

import java.util.ArrayList;

public class PendingBroadcast {
    public PendingBroadcast(Intent intent, ArrayList<ReceiverEntry> receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }

    public final Intent intent;

    public final ArrayList<ReceiverEntry> receivers;
}
