/*
 * Subclasses Gson's TypeToken so the full List<ProvinceInfo> type survives erasure, and carries a
 * province selection listener alongside it.
 */
package app.json;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;

import java.util.List;

public class ProvinceListToken extends TypeToken<List<ProvinceInfo>> {

    public final ChangeOpenprvActivity.ProvinceSelectListener listener;

    public ProvinceListToken(ChangeOpenprvActivity.ProvinceSelectListener listener) {
        this.listener = listener;
    }
}
