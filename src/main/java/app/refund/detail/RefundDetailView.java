/*
 * Adds nothing to LoadingView; the refund callbacks cast their view to EW_RefundDetailActivity.
 */
package app.refund.detail;

import app.common.ui.LoadingView;

public interface RefundDetailView extends LoadingView {
}
