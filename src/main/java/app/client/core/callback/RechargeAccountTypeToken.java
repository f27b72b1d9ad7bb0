package app.client.core.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.RechargeAccountInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.util.List;

public class RechargeAccountTypeToken extends TypeToken<List<RechargeAccountInfo>> {
    public RechargeAccountTypeToken(RechargeActivity activity) {
    }
}
