/*
 * Carries a bare native handle with no context, outside the JsValue hierarchy.
 */
package app.jsi.core.value;

import app.jsi.core.ObjectRegistry;

import java.util.Set;

public class JsLongHandle {
    public long handle;
    public JsLongHandle(long handle) {
        this.handle = handle;
        Set<?> liveObjects = ObjectRegistry.liveObjects;

    }
}
