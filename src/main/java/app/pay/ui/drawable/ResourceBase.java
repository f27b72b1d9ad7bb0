/*
 * DrawableFactory uses its class loader to open assets/data.bin.
 */
package app.pay.ui.drawable;

public abstract class ResourceBase {
    public ResourceBase() {
    }
}
