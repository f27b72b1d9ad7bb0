/*
 * Gson TypeToken subclass that captures the generic type List<CsrInfo> for deserialization; the
 * activity argument is not kept.
 */
package app.petrol.station.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.util.List;

public class CsrInfoListType extends TypeToken<List<CsrInfo>> {
    public CsrInfoListType(PetroltationStoreActivity activity) {
    }
}
