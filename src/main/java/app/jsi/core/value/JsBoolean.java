/*
 * Boolean held directly in Java; the no-argument JsPrimitive path leaves context null and handle
 * 0.
 */
package app.jsi.core.value;

public class JsBoolean extends JsPrimitive {
    public boolean value;
    public JsBoolean(boolean value) {
        this.value = value;
    }
}
