/*
 * Error value bound to a context and native handle, with no added state.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;

public class JsError extends JsObject {
    public JsError(JsiContext context, long handle) {
        super(context, handle);
    }
}
