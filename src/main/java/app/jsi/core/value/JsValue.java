/*
 * Root of the value types, where each value carries an optional context and a native handle, and 0
 * means no native counterpart. The two-argument constructor reaches ObjectRegistry.liveObjects
 * only for a nonzero handle, so Java-held values such as JsString skip that step.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;
import app.jsi.core.ObjectRegistry;

import java.util.Set;

public abstract class JsValue {

    public JsiContext context = null;

    public long handle = 0;

    public JsValue() {
    }

    public JsValue(JsiContext context, long handle) {
        this.context = context;
        this.handle = handle;
        if (handle != 0) {
            Set<?> liveObjects = ObjectRegistry.liveObjects;

        }
    }
}
