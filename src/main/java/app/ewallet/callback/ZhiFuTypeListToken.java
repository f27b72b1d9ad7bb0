/*
 * Captures List<ZhiFuType> as a Gson TypeToken so that a JSON array can be parsed into that list
 * type.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ZhiFuType;

import java.util.List;

public class ZhiFuTypeListToken extends TypeToken<List<ZhiFuType>> {
    public ZhiFuTypeListToken(Object recharge) {
    }
}
