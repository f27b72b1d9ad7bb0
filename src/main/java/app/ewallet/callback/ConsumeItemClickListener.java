/*
 * Opens a detail screen for a tapped row in the account-detail transaction list. The row's adapter
 * position selects a ConsumerInfo from the adapter's list. Its trade type then chooses between the
 * recharge-exception screen and the consume-detail screen. Either screen receives the record as an
 * extra and is started from the activity held by the adapter's listener.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.ConsumerInfo;
import com.mellavan.mssclient.ewallet.EwalletConsumeDetailActivity;
import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;
import com.mellavan.mssclient.ewallet.RechargeExceptionActivity;

import java.util.Objects;

import app.location.gps.ConfigHolder;
import selbevia.obfuscator.StringDecoder;

public class ConsumeItemClickListener implements View.OnClickListener {
    public final MyEWalletAccountDetailActivity.ConsumerAdapter adapter;
    public final MyEWalletAccountDetailActivity.ConsumerViewHolder holder;

    public ConsumeItemClickListener(MyEWalletAccountDetailActivity.ConsumerAdapter adapter, MyEWalletAccountDetailActivity.ConsumerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The list index is one less than the adapter position, so a tap at adapter position 3
        // reads consumers.get(2).
        final int pos = holder.getAdapterPosition() - 1;
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // This throws NullPointerException if the static ConfigHolder instance has not been set.
        Objects.requireNonNull(instance);
        MyEWalletAccountDetailActivity.ItemClickListener itemListener = adapter.itemClickListener;
        // With no listener registered on the adapter, the tap does nothing.
        if (itemListener != null) {
            ConsumerInfo oItem = adapter.consumers.get(pos);
            // The cast requires the listener to be an AccountDetailListener, whose activity
            // launches the next screen.
            AccountDetailListener detailListener = (AccountDetailListener) itemListener;
            if (StringDecoder.decode(new byte[]{}, "").equals(oItem.getTradeType())) {//充值失败的情况
                Intent intent = new Intent(detailListener.activity, RechargeExceptionActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), oItem);
                detailListener.activity.startActivity(intent);
            } else {
                Intent intent = new Intent(detailListener.activity, EwalletConsumeDetailActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), oItem);
                detailListener.activity.startActivity(intent);
            }
        }
    }
}
