package app.map.listener;

import app.model.flags.Mapping;
import net.callback.ResponseCallback;

public final class RouteEventSender extends ResponseCallback<Mapping> {

    public static final RouteEventSender INSTANCE;

    static {

        RouteEventSender quJie = new RouteEventSender();
        INSTANCE = quJie;
    }

    /** Hands a map event to the pages that observe it, from any thread. */
    public void send(Mapping mapping) {
        postValue(mapping);
    }

    public void post(Mapping mapping) {
        postValue(mapping);
    }

}
