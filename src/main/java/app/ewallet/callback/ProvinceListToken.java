/*
 * Gson TypeToken for List<ProvinceInfo>, so a province JSON array parses to a typed list; the
 * handler is ignored.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import java.util.List;

public class ProvinceListToken extends TypeToken<List<ProvinceInfo>> {

    public ProvinceListToken(Object handler) {
        super();
    }
}
