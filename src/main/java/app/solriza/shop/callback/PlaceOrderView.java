/*
 * View type for order placement that adds no methods to LoadingView.
 */
package app.solriza.shop.callback;

import app.common.ui.LoadingView;

public interface PlaceOrderView extends LoadingView {
}
