/*
 * Binds coupon entries into rows showing a name, the amount, a description and a period built from
 * the record and end strings. Each row is then styled by comparing selectedKey with a decoded
 * string. A match gives the accent text colors, one background, and a scope label shown only when
 * getCouponScope() is 1. Any other key greys the text, hides the scope label, shows the selector
 * image and uses the other background. selectedKey is set through the constructor and read on
 * every bind.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.MyProvinceEleConpous;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class CouponAdapter extends BaseItemAdapter {

    public String selectedKey;

    public CouponAdapter(String key) {
        super(R.layout.item_coupon, null);
        this.selectedKey = key;
    }


    @Override
    public void convert(ViewHolder holder, Object item) {
        MyProvinceEleConpous couponInfo = (MyProvinceEleConpous) item;
        holder.itemView.getContext();
        holder.setText(R.id.oil_name, couponInfo.getBuabbr());
        holder.setText(R.id.coupon_amount, "" + couponInfo.getPrsentNum());
        holder.setText(R.id.coupon_desc, couponInfo.getPresentName());
        // The period text joins the record string, a decoded string and the end string, in that
        // order.
        holder.setText(R.id.coupon_time, couponInfo.getRecordString() + StringDecoder.decode(new byte[]{}, "") + couponInfo.getEndString());
        // Because this call comes after the earlier setText on the same view, oil_name ends up
        // showing the title.
        holder.setText(R.id.oil_name, couponInfo.getTitle());
        // Each branch sets the three text colors, the left_bg background and the scope label's
        // visibility. This keeps a recycled row from holding on to the other branch's look.
        if (StringDecoder.decode(new byte[]{}, "").equals(selectedKey)) {
            if (couponInfo.getCouponScope() == 1) {
                holder.setVisible(R.id.coupon_use_scope, true);
            } else {
                holder.setVisible(R.id.coupon_use_scope, false);
            }
            holder.setTextColor(R.id.coupon_amount, 0xffe60012);
            holder.setTextColor(R.id.coupon_desc, 0xffe60012);
            holder.setTextColor(2131298948,0xffe60012);
            holder.setBackgroundRes(R.id.left_bg,R.drawable.dx_bg);
        } else {
            holder.setTextColor(R.id.coupon_amount, 0xff999999);
            holder.setTextColor(R.id.coupon_desc, 0xff999999);
            holder.setTextColor(2131298948,0xff999999);
            holder.setVisible(R.id.coupon_use_scope,false);
            holder.setVisible(R.id.img_selector,true);
            holder.setBackgroundRes(R.id.left_bg,R.drawable.jz_bg);
            // The selector image is chosen by matching selectedKey against two more decoded
            // strings. If neither matches, the image keeps whatever the reused row showed before.
            if(StringDecoder.decode(new byte[]{}, "").equals(selectedKey)){
                holder.setImageResource(R.id.img_selector, R.drawable.finish_select);
            }else if(StringDecoder.decode(new byte[]{}, "").equals(selectedKey)){
                holder.setImageResource(R.id.img_selector, R.drawable.button_select_n);
            }
        }
    }
}
