/*
 * Gson type token describing a list of account info objects, so a JSON array can be parsed into
 * it.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;

import java.util.List;

public class AccountListType extends TypeToken<List<MyAccountInfo>> {
    public AccountListType(Object accountHandler) {
    }
}
