/*
 * Gson type token that captures the generic type List of MyAccountInfo, so a JSON array can be
 * parsed into that list.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.util.List;

public class AccountListToken extends TypeToken<List<MyAccountInfo>> {
    /**
     * The key argument is never read.
     */
    public AccountListToken(ArriveStationAddOilActivity.AccountListKey accountListKey) {
        super();
    }
}
