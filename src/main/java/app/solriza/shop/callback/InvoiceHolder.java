/*
 * Keeps a single final reference to a SolriZaInvoiceActivity InvoiceListHolder and adds no
 * methods.
 */
package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

public final class InvoiceHolder {

    public final SolriZaInvoiceActivity.InvoiceListHolder listener;

    public InvoiceHolder(SolriZaInvoiceActivity.InvoiceListHolder pInvoiceListener) {
        this.listener = pInvoiceListener;
    }

}
