/*
 * Shows the payment channels held in a PayChannelBean as RecyclerView rows and keeps at most one
 * of them selected. Binding reads each channel's name, top flag, picture, description and select
 * flag. The channel matching channelNameFirst also shows the stored balance and, when it is
 * positive, the shortfall. Item taps go to PayChannelItemClickListener, which moves the selection,
 * rebinds every row and notifies selectListener; the check icon gets its own
 * PayChannelClickListener.
 */
package app.invoice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.config.values.StringConstants;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.shop.PayChannelBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;

import java.math.BigDecimal;
import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public class PayChannelAdapter extends RecyclerView.Adapter {
    /**
     * Never assigned in this class, so it must be set before any item tap.
     * PayChannelItemClickListener casts it to PayChannelSelectListener, so the object must also
     * implement that interface or a ClassCastException is thrown.
     */
    public OnPayChannelSelectListener selectListener;
    /**
     * Set by PayChannelItemClickListener to the item view that was tapped most recently.
     */
    public View selectedView;
    public PayChannelBean payChannel;
    public BigDecimal balance;
    /**
     * Shown on the first-named channel's row only when it is greater than zero.
     */
    public BigDecimal shortfall;

    public PayChannelAdapter(SolriZaPayActivity context,
                             PayChannelBean payChannel,
                             BigDecimal balance,
                             BigDecimal shortfall) {
        StringDecoder.decode(new byte[]{}, "");
        this.payChannel = payChannel;
        this.balance = balance;
        this.shortfall = shortfall;

        // the message is built but not passed on
        ConfigHolder configHolder = ConfigHolder.instance;
        String message = StringDecoder.decode(new byte[]{}, "") + this.balance;
        // Throws NullPointerException if ConfigHolder.instance has not been set, so the adapter
        // cannot be built before it exists.
        Objects.requireNonNull(configHolder);
    }

    @Override
    public int getItemCount() {
        // Counts the bean's data list directly; getData() must not return null.
        return payChannel.getData().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayChannelViewHolder viewHolder = (PayChannelViewHolder) holder;
        // Only the channel named channelNameFirst gets the balance text and the discount line.
        if (StringConstants.channelNameFirst.equals(payChannel.getData()
                .get(position)
                .getName())) {
            viewHolder.rowLayout.setVisibility(View.VISIBLE);
            viewHolder.nameText.setText(StringDecoder.decode(new byte[]{}, "") + balance);

            // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale: a shortfall of 5.00 gives
            // 1 and is shown, while 0.00 gives 0 and -2 gives -1, so both are hidden.
            if (shortfall.compareTo(BigDecimal.ZERO) == 1) {
                viewHolder.discountText.setText(StringDecoder.decode(new byte[]{}, "") + shortfall);
            } else {
                viewHolder.discountText.setVisibility(View.GONE);
            }
        }

        if (payChannel.getData().get(position).isIstop()) {
            viewHolder.topTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topTag.setVisibility(View.GONE);
        }

        String imageUrl = payChannel.getData().get(position).getPic();
        // A non-empty picture URL is loaded with ic_default as the placeholder; otherwise a
        // bundled icon is chosen by channel name, with ic_default as the fallback.
        if (!TextUtils.isEmpty(imageUrl)) {
            //默认
            AppUtils.loadImageWithSize(imageUrl, R.drawable.ic_default, viewHolder.icon);
        } else {
            if (StringConstants.channelNameFirst.equals(payChannel.getData()
                    .get(position)
                    .getName())) {
                viewHolder.icon.setImageResource(R.drawable.con_hu);
            } else if (StringConstants.channelNameSecond.equals(payChannel.getData()
                    .get(position)
                    .getName())) {
                viewHolder.icon.setImageResource(R.drawable.con_wx);
            } else {
                viewHolder.icon.setImageResource(R.drawable.ic_default);
            }
        }

        viewHolder.descText.setText(payChannel.getData()
                .get(position)
                .getDescs());
        //选中标记
        if (payChannel.getData()
                .get(position)
                .isSelect()) {
            // The check icon's selected state follows the bean flag that
            // PayChannelItemClickListener maintains.
            viewHolder.checkIcon.setSelected(true);
        } else {
            viewHolder.checkIcon.setSelected(false);
        }
        viewHolder.checkIcon.setOnClickListener(new PayChannelClickListener(this, position));
        // Hides the divider under the last row: with 3 channels, position 2 gives 2 + 1 == 3.
        if (position + 1 == getItemCount()) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new PayChannelItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout_ attributes on the item's root view, so its
        // size comes from the layout manager's default params.
        View item = View.inflate(parent.getContext(),R.layout.item_pay_channel, null);
        return new PayChannelViewHolder(this, item);
    }

    /**
     * Declares no methods; the object held in selectListener is used through
     * PayChannelSelectListener instead.
     */
    public interface OnPayChannelSelectListener {

    }
}
