/*
 * Gson type token for List<MyInvoiceInfo>, used by MyInvoiceListCallback; its constructor stores
 * nothing.
 */
package app.invoice.listener;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.List;

public class MyInvoiceListToken extends TypeToken<List<MyInvoiceInfo>> {

    public MyInvoiceListToken(MyInvoiceListCallback callback) {
    }
}
