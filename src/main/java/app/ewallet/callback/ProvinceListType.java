/*
 * A Gson TypeToken that captures List<ProvinceInfo>, so AppUtils.fromJsonList can build typed
 * elements even though generic types are erased at runtime.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ProvinceInfo;

import java.util.List;

public class ProvinceListType extends TypeToken<List<ProvinceInfo>> {
    public ProvinceListType(ProvinceListCallback provinceListCallback) {
    }
}
