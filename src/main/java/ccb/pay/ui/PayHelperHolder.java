/*
 * Holds the single shared PayHelper, created when this class loads.
 */
package ccb.pay.ui;

public abstract class PayHelperHolder {
    public static final PayHelper helper = new PayHelper();
}
