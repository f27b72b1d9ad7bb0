/*
 * Adapts a no-argument callback to Runnable, so each run invokes it once on whatever thread the
 * runnable is posted to.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void run() {
        StringDecoder.decode(new byte[]{}, "");
        this.callback.invoke();
    }
}
