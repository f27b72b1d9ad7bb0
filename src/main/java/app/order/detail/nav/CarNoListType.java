/*
 * Gson type token for a List of MyCarNoInfo. The constructor ignores its callback argument.
 */
package app.order.detail.nav;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import java.util.List;

public class CarNoListType extends TypeToken<List<MyCarNoInfo>> {
    public CarNoListType(CarNoListCallback carNoListCallback) {
    }
}
