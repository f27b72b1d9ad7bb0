/*
 * Adds nothing to LoadingView; it only types the invoice detail screen.
 */
package app.invoice.detail.callback;

import app.common.ui.LoadingView;

public interface InvoiceDetailView extends LoadingView {
}
