/*
 * Dialog selection listener that reacts only to red-bag clicks, because onSelected is empty. A
 * click dismisses the activity's loading dialog and, when the bean's scheme lists goods, requests
 * the order list for the first good's spu, using the station code and tenant id from the
 * activity's pullinInfo.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean2;

import app.shop.helper.DialogFactory;

public class DaoDianRedListener implements DialogFactory.SelectionListener {

    public final SolmeRiaActivity activity;

    public DaoDianRedListener(SolmeRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String information, int status) {

    }

    @Override
    public void onRedBagClick(DaoDianRedBean2.DaoDianRedBaoBean bean) {
        this.activity.loadingDialog5.dismiss();
        // bean.getEcscheme() is not null-checked, so a bean without a scheme throws; a null or
        // empty goods list only dismisses the dialog.
        if (null != bean.getEcscheme().getGoodsData() && bean.getEcscheme().getGoodsData().size() > 0) {
            String spu = ((DaoDianRedBean2.DaoDianRedListBean.Ecscheme.GoodsData) bean.getEcscheme().getGoodsData().get(0)).getSpu();
            this.activity.payMode = 2;
            this.activity.presenter.requestOrderList(this.activity.pullinInfo.getStncode(), spu,
                    this.activity.pullinInfo.getTenantid());
        }

    }
}
