/*
 * Stateless EventSubscriber for activity results: onEvent casts its argument to
 * ActivityResultEvent, reads the intent field and stops there.
 */
package app.ble.ui.connecting.listeners;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.ble.ui.scanconnecting.DeviceConnnectingActivity;

import support.activity.result.ActivityResultEvent;
import support.activity.result.EventSubscriber;

public final class IntentConsumer implements EventSubscriber {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final IntentConsumer INSTANCE = new IntentConsumer();

    // Reads the returned intent without acting on it.
    @Override
    public final void onEvent(Object obj) {
        // Throws ClassCastException if the event object is not an ActivityResultEvent.
        ActivityResultEvent activityResultEvent = (ActivityResultEvent) obj;
        int state = DeviceConnnectingActivity.PERMISSION_REQUEST_CODE;
        Intent intent = activityResultEvent.intent;
    }
}
