/*
 * Binds one coupon into an item_coupon_select row. The row shows the coupon's name, its amount
 * passed through divideBy(100), a validity line built from the start and expiry times, a state
 * badge, and a checked icon for the row at selectedPosition. The badge is chosen from the coupon's
 * user system id and category. toggleSelection flips the selection and redraws the whole list, so
 * at most one coupon appears selected.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.CouponsInfo;

import java.math.BigDecimal;

import app.common.util.CommonUtils;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class CouponBinder extends BaseItemAdapter {

    /**
     * -1 stands for no coupon selected.
     */
    public int selectedPosition = -1;

    public CouponBinder() {
        super(R.layout.item_coupon_select, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        CouponsInfo.DataBean bean = (CouponsInfo.DataBean) item;
        helper.setText(R.id.tv_name, bean.getCoupon_name());
        String amount = CommonUtils.divideBy(100, new BigDecimal(bean.getCoupon_amount()));
        helper.setText(R.id.tv_price, StringDecoder.decode(new byte[]{}, "") + amount);
        // The validity line joins decoded text pieces around the start and expiry times, in that
        // order.
        helper.setText(R.id.tv_notify, StringDecoder.decode(new byte[]{}, "") + bean.getCoupon_starttime() + StringDecoder.decode(new byte[]{}, "") + bean.getCoupon_expiretime() + StringDecoder.decode(new byte[]{}, ""));
        String sysid = bean.getUsersysid();
        // The owning system id picks the branch, and within it the category picks background
        // state1, state2 or hidden. If sysid matches neither decoded value, tv_state keeps
        // whatever the recycled view last had.
        if (StringDecoder.decode(new byte[]{}, "").equals(sysid)) {
            if (bean.getCoupon_category().equals(StringDecoder.decode(new byte[]{}, ""))) {
                helper.setVisible(R.id.tv_state, true);
                helper.setBackgroundResource(R.id.tv_state, R.mipmap.state1);
            } else if (bean.getCoupon_category().equals(StringDecoder.decode(new byte[]{}, ""))) {
                helper.setVisible(R.id.tv_state, true);
                helper.setBackgroundResource(R.id.tv_state, R.mipmap.state2);
            }else if (bean.getCoupon_category().equals(StringDecoder.decode(new byte[]{}, ""))) {
                helper.setVisible(R.id.tv_state, false);
            }
        } else if (StringDecoder.decode(new byte[]{}, "").equals(sysid)) {
            // This branch pairs its first two category checks with state2 and then state1, the
            // reverse of the first branch's order.
            if (bean.getCoupon_category().equals(StringDecoder.decode(new byte[]{}, ""))) {
                helper.setVisible(R.id.tv_state, true);
                helper.setBackgroundResource(R.id.tv_state, R.mipmap.state2);
            } else if (bean.getCoupon_category().equals(StringDecoder.decode(new byte[]{}, ""))) {
                helper.setVisible(R.id.tv_state, true);
                helper.setBackgroundResource(R.id.tv_state, R.mipmap.state1);
            }else  {
                helper.setVisible(R.id.tv_state, false);
            }
        }
        int position = helper.getAdapterPosition();
        if (position == selectedPosition) {
            helper.setImageResource(R.id.checkbox, R.mipmap.service_checked);

        } else {
            helper.setImageResource(R.id.checkbox, R.mipmap.service_check);
        }
    }

    /**
     * Example: with selection 2, toggleSelection(2) gives -1, and toggleSelection(5) then gives 5.
     */
    public void toggleSelection(int position) {
        if (selectedPosition == position) {
            selectedPosition = -1; // 取消选中
        } else {
            selectedPosition = position; // 选中当前项
        }
        notifyDataSetChanged(); // 通知适配器数据已更改
    }

}
