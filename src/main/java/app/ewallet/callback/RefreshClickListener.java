/*
 * Forwards any click on its view to the account-detail activity's checkRefundStatus, whichever
 * view was clicked.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final MyEWalletAccountDetailActivity owner;

    public RefreshClickListener(MyEWalletAccountDetailActivity consumerAdapter) {
        owner = consumerAdapter;
    }

    @Override
    public void onClick(View v) {
        owner.checkRefundStatus();
    }
}
