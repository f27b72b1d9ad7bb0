package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final MyEWalletAccountDetailActivity.ConsumerAdapter owner;

    public RefreshClickListener(MyEWalletAccountDetailActivity.ConsumerAdapter consumerAdapter) {
        owner = consumerAdapter;
    }

    @Override
    public void onClick(View v) {
        owner.activity.checkRefundStatus();
    }
}
