/*
 * HTTP result callback for the fill-order request sent by PlaceOrderPresenter. It reports to the
 * view's onFillOrderResult: the parsed ShopFillOrderBackBean when both the bean and its data are
 * non-null, and null otherwise. Nothing happens when the presenter's view is null, so a released
 * screen gets no result.
 */
package app.solriza.shop.module.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import app.solriza.shop.callback.PlaceOrderPresenter;
import app.solriza.shop.callback.ShopFillView;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class DeviceTypeModel extends HttpClient.ResultCallback {
    public final PlaceOrderPresenter presenter;

    public DeviceTypeModel(PlaceOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ShopFillView shopFillView = this.presenter.view;
        // A network failure shows no toast; only the null result reaches the activity.
        if (shopFillView == null) {
            return;
        }
        ((SolriZaShopFillOrderActivity) shopFillView).onFillOrderResult(null);
    }

    @Override
    public void onSuccess(String response) {
        // decoded string is not used
        StringDecoder.decode(new byte[]{}, "");
        if (this.presenter.view == null) {
            return;
        }
        ShopFillOrderBackBean bean = AppUtils.fromJson3(response, ShopFillOrderBackBean.class);
        // A bean without data counts as a failure. Its server message, if not empty, is shown in a
        // toast after the null result has been reported.
        if (bean != null && bean.getData() != null) {
            ((SolriZaShopFillOrderActivity) this.presenter.view).onFillOrderResult(bean);
        } else {
            ((SolriZaShopFillOrderActivity) this.presenter.view).onFillOrderResult(null);
            if (bean != null && AppUtils.isNotEmpty(bean.getMessage())) {
                ToastUtils.showShort(bean.getMessage());
            }
        }
    }
}
