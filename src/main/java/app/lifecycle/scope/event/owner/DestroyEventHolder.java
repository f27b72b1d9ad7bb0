package app.lifecycle.scope.event.owner;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;

/**
 * Ends work at one given lifecycle event, whatever event the host is at.
 */
public final class DestroyEventHolder implements CorrespondingEventsFunction<Lifecycle.Event> {
    public final Lifecycle.Event untilEvent;

    public DestroyEventHolder(Lifecycle.Event untilEvent) {
        this.untilEvent = untilEvent;
    }

    @Override
    public Lifecycle.Event apply(Lifecycle.Event lastEvent) {
        return untilEvent;
    }
}
