/*
 * Red-packet listener that ignores packet taps. On selection, it asks the store activity to fetch
 * a red packet using the first list entry's swtid, the selected id and the host's user id.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.List;

import app.shop.helper.DialogFactory;

public class RedPacketNoDismissListener implements DialogFactory.SelectionListener {
    public final CouponListCallback host;
    public final List items;

    public RedPacketNoDismissListener(CouponListCallback host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean response) {

    }

    @Override
    public void onSelected(String id, int position) {
        // The position argument is not used, and items must hold at least one entry.
        host.activity.fetchRedPacket(((DaoDianRedBean2.DaoDianRedListBean) items.get(0)).getSwtid(), id, host.userId);
    }
}
