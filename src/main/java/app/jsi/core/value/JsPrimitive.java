/*
 * Abstract primitive base with two paths: one leaves context null and handle 0 for values held in
 * Java, the other passes both to JsValue.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;

public abstract class JsPrimitive extends JsValue {
    public JsPrimitive() {}
    public JsPrimitive(JsiContext context, long handle) {
        super(context, handle);
    }
}
