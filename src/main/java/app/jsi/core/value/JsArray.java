/*
 * Array value bound to a context and native handle, with all its state inherited from JsValue.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;

public class JsArray extends JsObject {
    public JsArray(JsiContext context, long handle) {
        super(context, handle);
    }
}
