/*
 * Gson type token carrying List<MyInvoiceInfo> for fromJsonList in MergeInvoiceListCallback; its
 * argument is ignored.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.List;

public class MergeInvoiceListTypeToken extends TypeToken<List<MyInvoiceInfo>> {

    public MergeInvoiceListTypeToken(MergeInvoiceListCallback callback) {
    }
}
