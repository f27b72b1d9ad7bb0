/*
 * Runnable that JsiEngine.scheduleLoop posts, handing one loop turn to the native side for its
 * engine.
 */
package app.jsi.core;

import com.alibaba.jsi.standard.JNIBridge;

public final class LoopTask implements Runnable {

    public final JsiEngine engine;

    public LoopTask(JsiEngine engine, int kind) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        // engine.handle is read when the post fires, not when the task is built.
        JNIBridge.nativeOnLoop(this.engine.handle);
    }
}
