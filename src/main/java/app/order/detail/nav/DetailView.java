/*
 * Marker view for order details that adds nothing beyond LoadingView.
 */
package app.order.detail.nav;

import app.common.ui.LoadingView;

public interface DetailView extends LoadingView {

}
