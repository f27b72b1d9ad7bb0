/*
 * Binds order-detail rows in item_order_detail_goods from OcOrderdetailsBean items. Each row gets
 * the image, styled description, tv_price and tv_quantity built from the bean's quantity, and a
 * units label. When mode matches the decoded values, the plus and minus buttons get
 * IncreaseClickListener and DecreaseClickListener. Those listeners edit the row's tv_quantity text
 * and push the count to the activity behind listener, which therefore must be set before a button
 * is tapped.
 */
package app.ui.orderdetail.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class OrderDetailAdapter extends BaseItemAdapter {
    /**
     * 修改数量的模式，决定是否给加减按钮设置点击事件
     */
    public String mode;
    /**
     * Used when styling the description text.
     */
    public Context context;
    /**
     * Not read during binding; only the click listeners read it, casting it to ActivityHolder.
     */
    public QuantityChangeListener listener;

    public OrderDetailAdapter(List<OcOrderdetailsBean> data, String mode, Context context) {
        // convert casts every item to OcOrderdetailsBean, so data must hold only that type.
        super(R.layout.item_order_detail_goods, data);
        this.mode = mode;
        this.context = context;
    }

    public interface QuantityChangeListener {
    }

    @Override
    public void convert(ViewHolder holder, Object data) {

        OcOrderdetailsBean dataBean = (OcOrderdetailsBean) data;
        holder.addOnClickListener(R.id.iv_add);
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        AppUtils.loadImage(dataBean.getProductpic(), ivImg);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        // A description that isEmpty2 treats as empty is shown as "" instead of being passed on.
        String productdesc = AppUtils.isEmpty2(dataBean.getProductdesc()) ? "" : dataBean.getProductdesc();
        AppUtils.setStyledText(context, tvDesc, productdesc);
        holder.setText(R.id.tv_price, StringDecoder.decode(new byte[]{}, "") + dataBean.getQuantity());
        // Each bind resets tv_quantity to the bean's quantity, which is also the plus button's
        // ceiling. A rebind therefore drops any count the buttons changed.
        holder.setText(R.id.tv_quantity, "" + dataBean.getQuantity());
        String units = dataBean.getUnits();
        holder.setVisible(R.id.tv_units, true);
        // Non-empty units go through appendDecodedString; empty units fall back to a decoded
        // default text.
        if (AppUtils.isNotEmpty(units)) {
            StringBuilder stringBuilder = new StringBuilder();
            units = CommonUtils.appendDecodedString(new byte[]{}, "", stringBuilder, units);
        } else {
            units = StringDecoder.decode(new byte[]{}, "");
        }
        holder.setText(R.id.tv_units, units);

        TextView tvQuantity = (TextView) holder.getView(R.id.tv_quantity);

        // A new listener object on each bind ties the button to this row's bean and tvQuantity.
        if (mode.equals(StringDecoder.decode(new byte[]{}, ""))) {
            holder.getView(R.id.iv_add).setOnClickListener(new IncreaseClickListener(this, tvQuantity, dataBean));
        }

        if (mode.equals(StringDecoder.decode(new byte[]{}, ""))) {
            holder.getView(R.id.iv_change).setOnClickListener(new DecreaseClickListener(this, tvQuantity, dataBean));
        }
    }
}
