/*
 * Gson type token that keeps the full List<MyProvinceEleConpous> type for parsing coupon pages;
 * the callback argument is not used.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyProvinceEleConpous;

import java.util.List;

public class ProvinceListTypeToken extends TypeToken<List<MyProvinceEleConpous>> {
    public ProvinceListTypeToken(PageLoadCallback callback) {
    }
}
