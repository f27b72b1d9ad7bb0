/*
 * Gson TypeToken for List<MyAccountInfo>, which AccountListCallback uses to parse the account
 * array.
 */
package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;

import java.util.List;

public class MyAccountInfoListType extends TypeToken<List<MyAccountInfo>>{

    public MyAccountInfoListType(AccountListCallback ashActivity) {
    }

}
