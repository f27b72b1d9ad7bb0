/*
 * Captures the generic type List<CsrInfo> as a Gson TypeToken so that a JSON array can be parsed
 * into that list type.
 */
package app.solmeria.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import java.util.List;

public class CsrInfoListType extends TypeToken<List<CsrInfo>> {

    public CsrInfoListType(SolmeRiaActivity activity) {
    }
}
