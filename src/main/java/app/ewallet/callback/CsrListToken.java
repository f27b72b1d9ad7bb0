/*
 * Gson TypeToken capturing List<CsrInfo> for typed list parsing; the constructor argument is
 * ignored.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.CsrInfo;

import java.util.List;

public class CsrListToken extends TypeToken<List<CsrInfo>> {

    public CsrListToken(ModifyPasswordCallback callback) {
        super();
    }
}
