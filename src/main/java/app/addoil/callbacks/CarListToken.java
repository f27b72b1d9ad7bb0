/*
 * Gson type token that captures List of MyCarNoInfo, so a JSON array can be parsed into that list.
 * The key argument is ignored.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.util.List;

public class CarListToken extends TypeToken<List<MyCarNoInfo>> {
    public CarListToken(ArriveStationAddOilActivity.CarListKey carListKey) {
        super();
    }
}
