/*
 * Keeps a final reference to an OrderListFragment, set once in the constructor, and has no other
 * behavior.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

public class BindCallback {
    public final OrderListFragment fragment;

    public BindCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
