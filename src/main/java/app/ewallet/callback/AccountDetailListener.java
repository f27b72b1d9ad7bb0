/*
 * Holds a reference to the account detail screen so that screen's item-click listener interface
 * can be implemented against it.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class AccountDetailListener implements MyEWalletAccountDetailActivity.ItemClickListener {
    public final MyEWalletAccountDetailActivity activity;

    public AccountDetailListener(MyEWalletAccountDetailActivity activity) {
        this.activity = activity;
    }

}
