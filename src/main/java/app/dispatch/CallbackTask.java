/*
 * Turns a no-argument callback into a Runnable task; each run invokes the stored callback once, on
 * the executing thread.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import selbevia.obfuscator.StringDecoder;

public final class CallbackTask implements Runnable {
    public final Function0 callback;

    public CallbackTask(Function0 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringDecoder.decode(new byte[]{}, "");
        this.callback.invoke();
    }
}
