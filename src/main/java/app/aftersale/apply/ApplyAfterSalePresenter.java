/*
 * Sends the two after-sale network requests through the shared HttpClient: loading an order's
 * details and submitting an after-sale application. Each callback built here keeps the presenter
 * and reads its view field when a response arrives, and release sets that field to null.
 */
package app.aftersale.apply;

import com.mellavan.mssclient.solmeria.bean.body.ApplyAfterSaleRequestBodyBean;
import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;

import java.lang.reflect.Type;

import app.api.ApiUrls;
import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;
import app.net.callback2.HttpClient;

public class ApplyAfterSalePresenter implements Presenter {
    public ReasonView view;

    public ApplyAfterSalePresenter(ReasonView view) {
        this.view = view;

    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
        if (view != null) {
            view = null;
        }
    }

    public void loadOrderDetail(String orderNo) {
        OrderDetailsBody body = new OrderDetailsBody(orderNo);
        Type type = new OrderListResponseType(this).getType();
        String cmd = ApiUrls.orderDetail;
        HttpClient.getInstance().post(cmd,
                body,
                type,
                new ApplyAfterSaleCallback(this),
                view);
    }

    public void submit(ApplyAfterSaleRequestBodyBean body) {
        ((BaseMvpActivity)view).showLoadingDialog();
        String cmd = ApiUrls.applyAfterSale;
        Type type = new StringResponseType(this).getType();
        HttpClient.getInstance().post(cmd, body, type, new UploadCallback(this), view);
    }

}
