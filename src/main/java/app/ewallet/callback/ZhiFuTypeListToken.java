package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.ZhiFuType;
import com.mellavan.mssclient.ewallet.RechargeActivity.RechargeTypeHolder;

import java.util.List;

public class ZhiFuTypeListToken extends TypeToken<List<ZhiFuType>> {
    public ZhiFuTypeListToken(RechargeTypeHolder recharge) {
    }
}
