package events.bus.core;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus under the name some callers use: both calls hand out EventBus's default
 * instance, so posts reach the subscribers registered there.
 */
public final class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
