/*
 * Binds logistics entries to OrderViewHolder rows in a RecyclerView. Each row's title is the
 * status description, followed by the delivery name and then the delivery phone when each is
 * present. The subtitle is the status time. The icon, colors, text sizes and the visibility of the
 * container and divider depend on where the row sits in the list: the only entry, the first, the
 * last, or a middle one.
 */
package app.client.core.order.adapter;

import app.order.list.adapter.OrderViewHolder;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.solmeria.bean.LogisticsJson;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class LogisticsAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list reference as is, so getItemCount and
     * onBindViewHolder read whatever that list holds at the time.
     */
    public List<LogisticsJson.DataBean> dataList;
    public LayoutInflater inflater;

    public LogisticsAdapter(Context context, List<LogisticsJson.DataBean> dataList2) {
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList2;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates OrderViewHolder instances.
        OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
        LogisticsJson.DataBean dataBean = this.dataList.get(i);
        // A null status description makes the StringBuffer constructor throw, and Color.parseColor
        // throws on a color string it cannot parse. The catch only prints the stack trace, so the
        // row keeps whatever it already showed for the steps that did not run.
        try {
            StringBuffer stringBuffer = new StringBuffer(dataBean.getStatusDesc());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing name adds nothing.
            // Otherwise two StringDecoder values are appended, and the second is joined directly
            // to the name.
            if (!TextUtils.isEmpty(dataBean.getDeliveryName())) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
                stringBuffer.append(StringDecoder.decode(new byte[]{}, "") + dataBean.getDeliveryName());
            }
            if (!TextUtils.isEmpty(dataBean.getDeliveryTel())) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
                stringBuffer.append(StringDecoder.decode(new byte[]{}, "") + dataBean.getDeliveryTel());
            }
            orderViewHolder.titleView.setText(stringBuffer.toString());
            orderViewHolder.subtitleView.setText(dataBean.getStatusTime());
            // The single-entry case is checked first, because there index 0 is both first and
            // last. Example with size 3: i=0 takes the first-row branch, i=2 the last-row branch,
            // and i=1 the else branch.
            if (this.dataList.size() == 1) {
                orderViewHolder.icon.setBackgroundResource(2131231585);
                orderViewHolder.subtitleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.titleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.subtitleView.setTextSize(12.0f);
                orderViewHolder.titleView.setTextSize(14.0f);
                // 8 is View.GONE and 0 is View.VISIBLE. The only entry hides both the container
                // and the divider, while the first of several hides only the container.
                orderViewHolder.container.setVisibility(8);
                orderViewHolder.divider.setVisibility(8);
            } else if (i == 0) {
                orderViewHolder.icon.setBackgroundResource(2131231585);
                orderViewHolder.subtitleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.titleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.subtitleView.setTextSize(12.0f);
                orderViewHolder.titleView.setTextSize(14.0f);
                orderViewHolder.container.setVisibility(8);
                orderViewHolder.divider.setVisibility(0);
            } else if (i == this.dataList.size() - 1) {
                // The last row and middle rows share the second icon resource and the smaller
                // 10/12 text sizes. They differ only in the divider: the last row hides it, middle
                // rows show it.
                orderViewHolder.icon.setBackgroundResource(2131231773);
                orderViewHolder.subtitleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.titleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.subtitleView.setTextSize(10.0f);
                orderViewHolder.titleView.setTextSize(12.0f);
                orderViewHolder.container.setVisibility(0);
                orderViewHolder.divider.setVisibility(8);
            } else {
                orderViewHolder.icon.setBackgroundResource(2131231773);
                orderViewHolder.subtitleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.titleView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                orderViewHolder.subtitleView.setTextSize(10.0f);
                orderViewHolder.titleView.setTextSize(12.0f);
                orderViewHolder.container.setVisibility(0);
                orderViewHolder.divider.setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false. The parent only supplies layout parameters, and
        // RecyclerView attaches the view itself.
        return new OrderViewHolder(this.inflater.inflate(2131493413, viewGroup, false));
    }
}
