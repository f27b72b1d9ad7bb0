/*
 * Wraps a no-argument callback as a message-queue idle handler that runs it the next time the
 * queue goes idle; returning false tells the queue to drop the handler after that single run.
 */
package app.dispatch;

import android.os.MessageQueue;

import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class CallbackIdleHandler implements MessageQueue.IdleHandler {
    public final Function0 callback;

    public CallbackIdleHandler(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        StringDecoder.decode(new byte[]{}, "");
        this.callback.invoke();
        return false;
    }
}
