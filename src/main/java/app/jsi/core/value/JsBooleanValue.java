package app.jsi.core.value;

/**
 * A boolean JavaScript value.
 */
public class JsBooleanValue extends JsPrimitive {

    /**
     * Boolean primitive value.
     */
    public boolean value;

    /**
     * @param value boolean primitive value.
     */
    public JsBooleanValue(boolean value) {
        // Held in Java only; context stays null and handle stays 0.
        this.value = value;
    }
}
