/*
 * Keeps the view that the apply-invoice callbacks cast and update; start and release do nothing.
 */
package app.invoice.apply.callback;

import app.common.ui.Presenter;

public class ApplyInvoiceHolder implements Presenter {

    public ApplyInvoiceView view;

    public ApplyInvoiceHolder(ApplyInvoiceView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
}
