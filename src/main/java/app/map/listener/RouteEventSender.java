package app.map.listener;

import app.model.flags.Mapping;
import net.callback.ResponseCallback;

public final class RouteEventSender extends ResponseCallback<Mapping> {

    public static final RouteEventSender INSTANCE;

    static {

        RouteEventSender quJie = new RouteEventSender();
        INSTANCE = quJie;
    }

}
