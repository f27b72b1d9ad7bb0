/*
 * Stands outside the JsValue hierarchy, pairing a context with a native handle. The constructor
 * stores whatever handle it is given, including 0.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;
import app.jsi.core.ObjectRegistry;

import java.util.Set;

public class JsHandle {

    public JsiContext context;

    public long handle = 0;

    public JsHandle(JsiContext context, long handle) {
        this.context = context;
        this.handle = handle;
        Set<?> liveObjects = ObjectRegistry.liveObjects;

    }

}
