/*
 * Send callback tied to a DotViewHandler. On success it reports the send start and schedules
 * another flush of the handler's view while events remain queued. On failure it adds the handler's
 * event back to the EventStore and reports the send end.
 */
package app.event.store;

public class LogConfig implements Callback {
    public final DotViewHandler handler;

    public LogConfig(DotViewHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        Bootstrapper.onSendStart();
        if (EventStore.instance.eventCount > 0) {
            Bootstrapper.scheduleFlush(this.handler.view, -1);
        }
    }

    @Override
    public void onFailure() {
        EventStore store=EventStore.instance;
        DotViewHandler handler=this.handler;
        store.addEvent(handler.event, null, false, true);
        Bootstrapper.onSendEnd();
    }
}
