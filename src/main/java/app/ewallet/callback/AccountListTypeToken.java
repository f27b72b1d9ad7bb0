/*
 * Gson TypeToken capturing the generic type List of MyAccountInfo, so a JSON array of accounts can
 * be parsed into that list type.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

import java.util.List;

/**
 * 账户列表类型
 */
public class AccountListTypeToken extends TypeToken<List<MyAccountInfo>> {
    public AccountListTypeToken(Object callback) {
    }
}
