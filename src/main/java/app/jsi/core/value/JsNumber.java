/*
 * Number held as a double, where isInteger records which constructor built it. new JsNumber(3)
 * gives 3.0 with isInteger true, and new JsNumber(3.0) gives 3.0 with false.
 */
package app.jsi.core.value;

public class JsNumber extends JsPrimitive {
    public double doubleValue;
    public boolean isInteger;
    public JsNumber(double value) {
        this.doubleValue = value;
        this.isInteger = false;
    }
    public JsNumber(int value) {
        this.doubleValue = value;
        this.isInteger = true;
    }
}
