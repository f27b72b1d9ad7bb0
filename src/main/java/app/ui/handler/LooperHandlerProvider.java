/*
 * Binds event-bus dispatchers to one Android Looper; isCurrentThread is true only when the calling
 * thread's looper is that same instance.
 */
package app.ui.handler;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

public class LooperHandlerProvider implements HandlerProvider {

    public final Looper looper;

    public LooperHandlerProvider(Looper looper) {
        this.looper = looper;
    }

    @Override
    public Dispatcher createHandler(EventBus eventBus) {
        return new LooperHandler(eventBus, looper, 10);
    }

    @Override
    public boolean isCurrentThread() {
        return looper == Looper.myLooper();
    }

}
