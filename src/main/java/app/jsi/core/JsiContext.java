/*
 * Wraps one native script context created on an engine, and keeps a process-wide map from each
 * context's handle to its Java object so getByHandle can find the object from a handle alone.
 * Construction creates the native context and registers it, and dispose releases the native side
 * once and unregisters it.
 */
package app.jsi.core;

import com.alibaba.jsi.standard.JNIBridge;

import java.util.HashMap;
import java.util.Map;

public class JsiContext {

    /**
     * Every access below synchronizes on the map itself, because HashMap gives no thread safety of
     * its own.
     */
    public static final Map<Long, JsiContext> contextsByHandle = new HashMap<>();

    public final Object lock = new Object();

    public final JsiEngine engine;

    public final long handle;

    public long contextHandle;

    public String script;

    public boolean disposed = false;

    public JsiContext(String script, JsiEngine engine) {
        this.script = script;
        this.engine = engine;
        this.contextHandle = JNIBridge.nativeCreateContext(engine.handle, script, null);
        // The registry key is this second value from the bridge, not contextHandle, so getByHandle
        // and JsiEngine.findContext expect this value.
        this.handle = JNIBridge.nativeCommand(2L, this.contextHandle, null);
        Map<Long, JsiContext> registry = contextsByHandle;
        synchronized (registry) {
            registry.put(this.handle, this);
        }
    }

    public static JsiContext getByHandle(long handle) {
        Map<Long, JsiContext> registry = contextsByHandle;
        synchronized (registry) {
            return registry.get(handle);
        }
    }

    public void dispose() {
        synchronized (this.lock) {
            // Second and later calls return here, so the native context is released at most once.
            if (this.disposed) {
                return;
            }
            JNIBridge.nativeDisposeContext(this.engine.handle, this.contextHandle);
            Map<Long, JsiContext> contexts = contextsByHandle;
            synchronized (contexts) {
                contexts.remove(this.handle);
            }
            // Zeroing the handle and setting disposed both happen under lock, after the registry
            // entry is gone.
            this.contextHandle = 0L;
            this.disposed = true;
        }
    }
}
