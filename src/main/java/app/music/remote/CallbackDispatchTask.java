/*
 * Makes one OpenApi execute call with a Bundle taken from a shared Ref. If
 * RemotePlayerClient.handleStatusBundle accepts the result, the task registers the client's event
 * listener three times, restarts the shared polling timer and may request authorization. All state
 * lives in RemotePlayerClient static fields (apiService, eventListener, timer, currentMode,
 * verifyMode, currentTrackId, currentAlbumId), which this task reads and writes. Any throwable is
 * rethrown unchanged.
 */
package app.music.remote;

import android.os.Bundle;

import com.tencent.qqmusic.openapi.OpenApi;
import com.tencent.qqmusic.openapi.OpenApiProxy;

import java.util.ArrayList;
import java.util.Timer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import selbevia.obfuscator.StringDecoder;

public final class CallbackDispatchTask implements Runnable {
    /**
     * The element is read only when run executes, so the Bundle may be set after the task is
     * created.
     */
    public final Ref.ObjectRef $holder;

    public CallbackDispatchTask(Ref.ObjectRef $holder) {
        this.$holder = $holder;
    }

    @Override
    public final void run() {
        try {
            StringDecoder.decode(new byte[]{}, "");
            OpenApi api = RemotePlayerClient.apiService;
            Bundle bundle;
            // With no API service, bundle stays null and handleStatusBundle receives null.
            if (api == null) {
                bundle = null;
            } else {
                String action = StringDecoder.decode(new byte[]{}, "");
                Bundle params = (Bundle) $holder.element;
                bundle = ((OpenApiProxy) api).execute(action, params);
            }
            StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{},
                    ""),
                    bundle == null ? null
                    : Integer.valueOf(bundle.getInt(StringDecoder.decode(new byte[]{}, ""))));
            RemotePlayerClient client = RemotePlayerClient.INSTANCE;
            // Everything below runs only when handleStatusBundle returns true for this result.
            if (client.handleStatusBundle(bundle)) {
                OpenApi api1 = RemotePlayerClient.apiService;
                if (api1 != null) {
                    // Each registration passes a one-element list and the same shared
                    // eventListener, and is skipped on its own if apiService is null at that
                    // moment.
                    ArrayList list = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode(new byte[]{}, "")});
                    ((OpenApiProxy) api1).registerEventListener(list, RemotePlayerClient.eventListener);
                }
                OpenApi api2 = RemotePlayerClient.apiService;
                if (api2 != null) {
                    ArrayList list = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode(new byte[]{}, "")});
                    ((OpenApiProxy) api2).registerEventListener(list, RemotePlayerClient.eventListener);
                }
                OpenApi api3 = RemotePlayerClient.apiService;
                if (api3 != null) {
                    ArrayList list = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode(new byte[]{}, "")});
                    ((OpenApiProxy) api3).registerEventListener(list, RemotePlayerClient.eventListener);
                }
                // Restart the one-second polling timer
                Timer timer = RemotePlayerClient.timer;
                // Cancelling and clearing the old timer before creating a new one keeps a single
                // polling schedule; without it, each accepted dispatch would add another
                // PollingTask.
                if (timer != null) {
                    timer.cancel();
                    RemotePlayerClient.timer = null;
                }
                if (RemotePlayerClient.timer == null) {
                    RemotePlayerClient.timer = new Timer();
                }
                Timer newTimer = RemotePlayerClient.timer;
                if (newTimer != null) {
                    // The first poll runs after 1000 ms, then every 1000 ms.
                    newTimer.schedule(new PollingTask(), 1000L, 1000L);
                }
                // In verify mode, the task returns when both the track and album ids are
                // non-empty; otherwise it calls requestAuth. For example, a set track id with an
                // empty album id still reaches requestAuth.
                if (RemotePlayerClient.currentMode == RemotePlayerClient.verifyMode) {
                    String trackId = RemotePlayerClient.currentTrackId;
                    if (trackId != null && trackId.length() != 0) {
                        String albumId = RemotePlayerClient.currentAlbumId;
                        if (albumId != null && albumId.length() != 0) {
                            return;
                        }
                    }
                    client.requestAuth();
                }
            }
        } catch (Throwable t) {
            // The original throwable escapes as is, checked or not, without being wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
