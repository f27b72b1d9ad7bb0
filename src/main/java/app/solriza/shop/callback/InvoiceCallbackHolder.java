/*
 * Holds one InvoiceListHolder reference from SolriZaInvoiceActivity in a final field and has no
 * behavior of its own.
 */
package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

public final class InvoiceCallbackHolder {

    public final SolriZaInvoiceActivity.InvoiceListHolder listener;

    public InvoiceCallbackHolder(SolriZaInvoiceActivity.InvoiceListHolder pInvoiceListener) {
        this.listener = pInvoiceListener;
    }


}
