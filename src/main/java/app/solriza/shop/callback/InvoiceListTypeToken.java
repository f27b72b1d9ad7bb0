/*
 * Gson type token that captures List<MyInvoiceInfo>, so an invoice list can be deserialized with
 * its element type kept.
 */
package app.solriza.shop.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity.InvoiceListHolder;

import java.util.List;

public class InvoiceListTypeToken extends TypeToken<List<MyInvoiceInfo>> {
    public InvoiceListTypeToken(InvoiceListHolder holder) {
    }
}
