package app.ewallet.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity.AccountHandler;

import java.util.List;

public class AccountListType extends TypeToken<List<MyAccountInfo>> {
    public AccountListType(AccountHandler accountHandler) {
    }
}
