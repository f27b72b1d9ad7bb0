/*
 * Base for object-like values; it adds nothing to JsValue, so its subclasses differ only by type.
 */
package app.jsi.core.value;

import app.jsi.core.JsiContext;

public class JsObject extends JsValue {
    public JsObject(JsiContext context, long handle) {
        super(context, handle);
    }
}
