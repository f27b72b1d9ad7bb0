/*
 * Symbol value kept as a context and native handle rather than as Java data.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;

public class JsSymbol extends JsNativeValue {
    public JsSymbol(JsiContext context, long handle) {
        super(context, handle);
    }
}
