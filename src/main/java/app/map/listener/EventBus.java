package app.map.listener;

import app.model.flags.Mapping;

/**
 * The map pages' route bus: the names its callers use for RouteEventSender's one channel, so that each page
 * that observes it sees what the others send.
 */
public final class EventBus {
    public static final RouteEventSender INSTANCE = RouteEventSender.INSTANCE;
    public static final RouteEventSender instance = INSTANCE;
    public static final RouteEventSender events = INSTANCE;
    public static final RouteEventSender routeFlow = INSTANCE;

    private EventBus() {
    }

    public static void post(Mapping mapping) {
        INSTANCE.post(mapping);
    }
}
