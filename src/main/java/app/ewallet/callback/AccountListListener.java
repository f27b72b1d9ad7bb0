/*
 * Item-selection callback for the recharge account adapter that keeps the recharge activity and
 * the account list it shows, both fixed at construction.
 */
package app.ewallet.callback;

import app.ui.adapter.RechargeAccountAdapter;

import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.util.List;

public class AccountListListener implements RechargeAccountAdapter.ItemSelectCallback {
    public final RechargeActivity activity;
    public final List accountList;


    public AccountListListener(RechargeActivity activity, List accountList) {
        this.activity = activity;
        this.accountList = accountList;
    }


}
