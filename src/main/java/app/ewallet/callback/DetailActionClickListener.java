/*
 * Forwards any click on its view to the account-detail activity's showTypeMenu, whichever view was
 * clicked.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class DetailActionClickListener implements View.OnClickListener {
    public final MyEWalletAccountDetailActivity owner;

    public DetailActionClickListener(MyEWalletAccountDetailActivity consumerAdapter) {
        owner = consumerAdapter;
    }

    @Override
    public void onClick(View v) {
        owner.showTypeMenu();
    }
}
