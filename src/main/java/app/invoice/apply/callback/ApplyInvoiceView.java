/*
 * Adds nothing to LoadingView; it only types the apply-invoice screen.
 */
package app.invoice.apply.callback;

import app.common.ui.LoadingView;

public interface ApplyInvoiceView extends LoadingView {
}
