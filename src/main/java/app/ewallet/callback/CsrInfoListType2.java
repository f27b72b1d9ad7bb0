/*
 * Gson TypeToken that captures the full generic type List<CsrInfo>, so a JSON array can be
 * deserialized into a typed list even though generics are erased at runtime.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

import java.util.List;

public class CsrInfoListType2 extends TypeToken<List<CsrInfo>> {

    /**
     * The constructor argument is neither stored nor used.
     */
    public CsrInfoListType2(Object callback) {
    }
}
