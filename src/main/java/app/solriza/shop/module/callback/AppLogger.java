/*
 * Keeps a final reference to an OrderListFragment, set once in the constructor, and has no other
 * behavior.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.OrderListFragment;

public class AppLogger {
    public final OrderListFragment fragment;

    public AppLogger(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
