/*
 * Keeps the detail view for InvoiceDetailCallback to cast and fill; start and release do nothing.
 */
package app.invoice.detail.callback;

import app.common.ui.Presenter;

public class InvoiceDetailHolder implements Presenter {

    public InvoiceDetailView view;

    public InvoiceDetailHolder(InvoiceDetailView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
}
