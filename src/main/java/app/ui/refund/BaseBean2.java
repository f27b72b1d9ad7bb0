/*
 * Abstract serializable type that refund replies are parsed into; Item is the row type
 * RefundAdapter expects.
 */
package app.ui.refund;

import java.io.Serializable;

public abstract class BaseBean2 implements Serializable {

    public abstract static class Item implements Serializable{

    }
}
