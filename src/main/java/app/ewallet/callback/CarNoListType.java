/*
 * Gson type token describing a list of car-number info objects for JSON parsing.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import java.util.List;

public class CarNoListType extends TypeToken<List<MyCarNoInfo>> {
    public CarNoListType(Object carNoHandler) {
    }
}
