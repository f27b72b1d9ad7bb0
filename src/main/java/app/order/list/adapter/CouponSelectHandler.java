/*
 * Toggles a coupon's selection in a share row and records the selected coupons, keyed and valued
 * by pid, in the map shared with CouponShareClickListener. The row's selectnum caps how many
 * coupons may be selected.
 */
package app.order.list.adapter;

import android.widget.Toast;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class CouponSelectHandler implements RedBagListener {
    public final CouponMultiAdapter adapter;
    public final Map selected;
    public final DaoDianRedBean2.DaoDianRedListBean listBean;
    public final RedBagImageHolder listAdapter;

    public CouponSelectHandler(CouponMultiAdapter adapter, Map selected, DaoDianRedBean2.DaoDianRedListBean listBean, RedBagImageHolder listAdapter) {
        this.adapter = adapter;
        this.selected = selected;
        this.listBean = listBean;
        this.listAdapter = listAdapter;
    }

    /**
     * 红包点击事件
     */
    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean daoDianRedBaoBean) {
        if (daoDianRedBaoBean.isClick()) {
            // 已选，反选
            daoDianRedBaoBean.setClick(false);
            if (selected.containsKey(daoDianRedBaoBean.getPid())) {
                selected.remove(daoDianRedBaoBean.getPid());
            }
        } else {
            // 未选
            // 判断是否超出分享限制
            if (selected.size() >= Integer.valueOf(listBean.getSelectnum())) {
                Toast.makeText(adapter.context, (StringDecoder.decode(new byte[]{}, "") + Integer.valueOf(listBean.getSelectnum()) + StringDecoder.decode(new byte[]{}, "")), Toast.LENGTH_SHORT).show();
            } else {
                // 可选
                daoDianRedBaoBean.setClick(true);
                // 加入被选择列表（红包PID,红包PID）
                selected.put(daoDianRedBaoBean.getPid(), daoDianRedBaoBean.getPid());
            }
        }
        // Refreshes the nested list on every tap, so each coupon's selected look follows its click
        // flag.
        listAdapter.notifyDataSetChanged();
    }
}
