package app.lifecycle.scope.event.owner;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;

/**
 * For the lifecycle event a host is at, the event that ends work started now: created work ends
 * at destroy, started work at stop, resumed work at pause. A destroyed host takes no more work.
 */
public final class LifecycleStage implements CorrespondingEventsFunction<Lifecycle.Event> {
    public static final LifecycleStage DEFAULT_EVENTS = new LifecycleStage();
    public static final LifecycleStage DEFAULT_STAGE = DEFAULT_EVENTS;

    @Override
    public Lifecycle.Event apply(Lifecycle.Event lastEvent) throws LifecycleEndedException {
        switch (lastEvent) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
        }
    }
}
