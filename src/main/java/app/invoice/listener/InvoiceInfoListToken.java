/*
 * Gson type token for List<InvoiceInfoBeans>, passed to the list parser in InvoiceListCallback;
 * its constructor stores nothing.
 */
package app.invoice.listener;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.InvoiceInfoBeans;

import java.util.List;

public class InvoiceInfoListToken extends TypeToken<List<InvoiceInfoBeans>> {

    public InvoiceInfoListToken(InvoiceListCallback callback) {
    }
}
