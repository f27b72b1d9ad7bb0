package app.ui.handler;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates dispatchers for an event bus and tells whether the caller runs on their thread.
 */
public interface HandlerProvider {

    Dispatcher createHandler(EventBus eventBus);

    boolean isCurrentThread();
}
