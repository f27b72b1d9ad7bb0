package app.petrol.station.callback;

import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import app.shop.helper.DialogFactory;

/**
 * Red-packet listener that closes the loading dialog on a packet tap, then opens the detail of the
 * packet's first linked goods for the current station and tenant with mode 2; selections are
 * ignored.
 */
public class RedPacketGoodsListener implements DialogFactory.SelectionListener {
    public final CouponListCallback host;

    public RedPacketGoodsListener(CouponListCallback host) {
        this.host = host;
    }

    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean response) {
        host.activity.loadingDialog9.dismiss();
        // When the goods list is null or empty, nothing is queried, and index 0 is read only after
        // this check.
        if (response.getEcscheme().getGoodsData() != null && response.getEcscheme().getGoodsData().size() > 0) {
            String skuId = ((DaoDianRedBean2.DaoDianRedListBean.Ecscheme.GoodsData) response.getEcscheme().getGoodsData().get(0)).getSpu();
            host.activity.queryGoodsDetail(host.activity.addOilPullinInfo.getStncode(), host.activity.addOilPullinInfo.getTenantid(), skuId, 2);
        }
    }

    @Override
    public void onSelected(String amount, int schemeCode) {
    }
}
