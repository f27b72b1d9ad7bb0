/*
 * Toggles one coupon in a shared selection map when its row is checked, capping how many may be
 * picked at the limit the list bean carries. The map belongs to the caller and is shared with the
 * code that later reads the chosen ids, and every branch ends by asking the notifier to redraw.
 */
package app.coupon.select.adapter;

import android.widget.Toast;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.Map;

import selbevia.obfuscator.StringDecoder;

/**
 * 条目的选择回调，负责维护选中集合并刷新数据。
 */
public class CouponSelectCallback implements OnItemCheckListener {

    public final CartAdapter adapter;
    /**
     * Keys and values are both the coupon pid, so the map works as a set of chosen ids.
     */
    public final Map selectedIds;
    public final DaoDianRedBean2.DaoDianRedListBean bean;
    public final DataNotifier notifier;

    public CouponSelectCallback(CartAdapter adapter, Map selectedIds,
                                DaoDianRedBean2.DaoDianRedListBean bean,
                                DataNotifier notifier) {
        this.adapter = adapter;
        this.selectedIds = selectedIds;
        this.bean = bean;
        this.notifier = notifier;
    }

    @Override
    public void onItemChecked(DaoDianRedBean2.DaoDianRedBaoBean itemBean) {
        if (itemBean.isClick()) {
            itemBean.setClick(false);
            if (selectedIds.containsKey(itemBean.getPid())) {
                selectedIds.remove(itemBean.getPid());
            }
        } else {
            // The limit is parsed from text on each check, and text that is not a number makes
            // Integer.valueOf throw. With a limit of 2 and two ids stored, a third pick only shows
            // the toast and leaves the item unchecked.
            if (selectedIds.size() >= Integer.valueOf(bean.getSelectnum())) {
                Toast.makeText(adapter.context,
                        StringDecoder.decrypt(new byte[]{}, "") + Integer.valueOf(bean.getSelectnum()) + StringDecoder.decrypt(new byte[]{}, ""),
                        0).show();
            } else {
                itemBean.setClick(true);
                selectedIds.put(itemBean.getPid(), itemBean.getPid());
            }
        }
        // Runs after a deselect, a refused pick and a successful pick alike.
        notifier.notifyDataSetChanged();
    }
}
