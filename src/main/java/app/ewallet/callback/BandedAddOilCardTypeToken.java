/*
 * Captures the generic type List<BandedAddoilCardInfo> for Gson deserialization; the constructor
 * argument is ignored.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.ewallet.BindedAddOilCardListActivity;

import java.util.List;

public class BandedAddOilCardTypeToken extends TypeToken<List<BandedAddoilCardInfo>> {
    public BandedAddOilCardTypeToken(Object callback) {
    }

}
