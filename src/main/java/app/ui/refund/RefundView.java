/*
 * Refund screen view type, adding nothing beyond LoadingView.
 */
package app.ui.refund;

import app.common.ui.LoadingView;

public interface RefundView extends LoadingView {
}
