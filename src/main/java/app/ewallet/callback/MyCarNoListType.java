/*
 * Gson TypeToken that carries List<MyCarNoInfo> so a JSON array can be parsed as that type.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import java.util.List;

public class MyCarNoListType extends TypeToken<List<MyCarNoInfo>> {

    public MyCarNoListType(CarNoListCallback ashActivity) {
    }

}
