/*
 * Subclasses Gson's TypeToken so the full List<MyCarNoInfo> type survives erasure, and carries a
 * car-number selection listener alongside it.
 */
package app.json;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.ewallet.DelectedCarNoActivity;

import java.util.List;

public class CarNoListToken extends TypeToken<List<MyCarNoInfo>> {

    public final DelectedCarNoActivity.CarNoSelectListener listener;

    public CarNoListToken(DelectedCarNoActivity.CarNoSelectListener listener) {
        this.listener = listener;
    }
}
