/*
 * Handles the two choices a dialog can report back to a SolmeRiaActivity. Picking a red packet
 * dismisses the activity's loading dialog. If the packet's scheme carries goods, it then asks the
 * presenter for an order list for the first goods SPU. Picking a key submits a signed request
 * built from activity state and the first list entry. Both paths read shared fields from the
 * activity: presenter, pullinInfo, userIdInfo and memParam.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import java.util.List;

import app.shop.helper.DialogFactory;

public class RedPacketGoodsCallback implements DialogFactory.SelectionListener {
    public final SolmeRiaActivity activity;
    public final List list;

    public RedPacketGoodsCallback(SolmeRiaActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean coupon) {
        activity.loadingDialog5.dismiss();
        DaoDianRedBean2.DaoDianRedBaoBean.Ecscheme scheme = coupon.getEcscheme();
        // A null or empty goods list skips both the payMode change and the request. Only the first
        // goods entry is ever used.
        if (scheme.getGoodsData() != null && scheme.getGoodsData().size() > 0) {
            // Entries of the packet scheme's goods list are cast to the list bean's GoodsData type
            // before reading the SPU.
            String spu = ((DaoDianRedBean2.DaoDianRedListBean.Ecscheme.GoodsData) scheme.getGoodsData().get(0)).getSpu();
            // payMode is set to 2 only on the path that goes on to request the order list.
            activity.payMode = 2;
            activity.presenter.requestOrderList(activity.pullinInfo.getStncode(), spu, activity.pullinInfo.getTenantid());
        }
    }

    @Override
    public void onSelected(String key, int i) {
        String tag = SolmeRiaActivity.TAG;
        // The list must hold at least one element, and element 0 must be a DaoDianRedListBean, or
        // this call throws. Only that first entry's swtid is sent, along with the chosen key.
        activity.presenter.submitSignedRequest(
            activity.userIdInfo.getUserid(),
            activity.pullinInfo.getStncode(),
            ((DaoDianRedBean2.DaoDianRedListBean) list.get(0)).getSwtid(),
            key,
            activity.memParam
        );
    }
}
