/*
 * Captures the generic type List<MyAccountInfo> for Gson; the constructor ignores its argument.
 */
package app.location.gps;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;

import java.util.List;

public class AccountListTypeToken extends TypeToken<List<MyAccountInfo>> {
    public AccountListTypeToken(PayOrderCallback payOrderCallback) {

    }
}
