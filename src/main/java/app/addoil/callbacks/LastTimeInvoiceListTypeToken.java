/*
 * Gson type token carrying List<MyInvoiceInfo> for fromJsonList; the callback argument is ignored.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.List;

public class LastTimeInvoiceListTypeToken extends TypeToken<List<MyInvoiceInfo>> {

    public LastTimeInvoiceListTypeToken(LastTimeInvoiceCallback callback) {
    }
}
