/*
 * Holds a final reference to a GoodsSpecDialog, which UiThreadRunnable reads through owner.
 */
package app.ralsara.cart.ui;

public class ParentHolder {
    public final GoodsSpecDialog owner;

    public ParentHolder(GoodsSpecDialog goodsSpecDialog) {
        owner = goodsSpecDialog;
    }
}
