/*
 * Abstract primitive that, unlike JsBoolean or JsNumber, keeps a context and handle through
 * JsValue.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;

public abstract class JsNativeValue extends JsPrimitive {
    public JsNativeValue(JsiContext context, long handle) {
        super(context, handle);
    }
}
