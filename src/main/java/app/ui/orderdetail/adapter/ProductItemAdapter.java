/*
 * Binds read-only product rows in item_order_goods from OcOrderdetailsBean items, with no click
 * handling. The image loads only for a non-empty picture URL. The description, count and unit
 * views are filled only when AppUtils.isNotEmpty accepts the bean, so for a rejected bean they
 * keep their previous contents.
 */
package app.ui.orderdetail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class ProductItemAdapter extends BaseItemAdapter {
    public ProductItemAdapter() {
        // Starts without a data list. Items reaching convert must be OcOrderdetailsBean, since
        // convert casts them.
        super(R.layout.item_order_goods, null);
    }

    @Override
    public void convert(ViewHolder holder, Object data) {

        OcOrderdetailsBean dataBean = (OcOrderdetailsBean) data;
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        String productpic = dataBean.getProductpic();
        // For an empty picture the ImageView is not touched, so it keeps whatever it showed
        // before.
        if (AppUtils.isNotEmpty(productpic)) {
            AppUtils.loadImage(productpic, ivImg);
        }

        if (AppUtils.isNotEmpty(dataBean)) {
            TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
            // A description that isEmpty2 treats as empty is shown as "".
            String productdesc = AppUtils.isEmpty2(dataBean.getProductdesc()) ? "" : dataBean.getProductdesc();
            AppUtils.setStyledText(holder.itemView.getContext(), tvDesc, productdesc);

            String units = dataBean.getUnits();
            int quantity = dataBean.getQuantity();
            // When isNotEmpty rejects the count, the label is cleared rather than showing the
            // decoded prefix followed by the number.
            if (AppUtils.isNotEmpty(quantity)) {
                holder.setText(R.id.tv_goods_num, StringDecoder.decode(new byte[]{}, "") + quantity);
            } else {
                holder.setText(R.id.tv_goods_num, "");
            }

            holder.setVisible(R.id.tv_goods_unit, true);
            // Units use the same rule as OrderDetailAdapter: appendDecodedString for non-empty
            // units, otherwise a decoded default.
            if (AppUtils.isNotEmpty(units)) {
                StringBuilder stringBuilder = new StringBuilder();
                units = CommonUtils.appendDecodedString(new byte[]{}, "", stringBuilder, units);
            } else {
                units = StringDecoder.decode(new byte[]{}, "");
            }
            holder.setText(R.id.tv_goods_unit, units);
        }
    }
}
