// Stand-in for the bundled Tencent MTA analytics SDK's custom event (a statistics service, not rebuilt): the event id and its values.
package app.event.store.event;

import java.util.Properties;

public final class CustomEvent {
    public final String eventId;
    public final String[] args;
    public final Properties properties;

    public CustomEvent(String eventId, String[] args, Properties properties) {
        this.eventId = eventId;
        this.args = args;
        this.properties = properties;
    }
}
