package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class DetailActionClickListener implements View.OnClickListener {
    public final MyEWalletAccountDetailActivity.ConsumerAdapter owner;

    public DetailActionClickListener(MyEWalletAccountDetailActivity.ConsumerAdapter consumerAdapter) {
        owner = consumerAdapter;
    }

    @Override
    public void onClick(View v) {
        owner.activity.showTypeMenu();
    }
}
