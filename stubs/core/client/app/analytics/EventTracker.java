package core.client.app.analytics;

/** Stand-in for the analytics SDK's custom-event call (not served; analytics is not rebuilt): records and sends nothing. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void onEvent(String eventId, String label) {
    }
}
