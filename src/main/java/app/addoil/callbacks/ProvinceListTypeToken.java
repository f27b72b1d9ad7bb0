/*
 * Captures List<ProvinceInfo> as a TypeToken subclass so that Gson can parse a JSON array into
 * province objects despite type erasure.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import java.util.List;

public class ProvinceListTypeToken extends TypeToken<List<ProvinceInfo>> {

    public ProvinceListTypeToken(SearchStationActivity.ProvinceCallback callback) {
        super();
    }
}
