/*
 * Text held in Java: a null context and a 0 handle go up, so JsValue skips its nonzero-handle
 * branch.
 */
package app.jsi.core.value;

public class JsString extends JsNativeValue {
    public String text;
    public JsString(String value) {
        super(null, 0L);
        this.text = value;
    }
}
